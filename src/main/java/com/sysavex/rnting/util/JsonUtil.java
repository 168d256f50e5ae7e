package com.sysavex.rnting.util;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * org.json helpers that do not throw: text that is not a JSON object parses to an empty object,
 * and a missing or mistyped key gives -1 or null.
 */
public class JsonUtil {

    public static JSONObject parse(String json) {
        try {
            return new JSONObject(json);
        } catch (JSONException e) {
            return new JSONObject();
        }
    }

    public static JSONObject getJsonObject(JSONObject json, String key) {
        return json.optJSONObject(key);
    }

    public static int getInt(JSONObject json, String key) {
        // A stored -1 reads the same as a missing key. Numeric strings such as "5" are converted.
        return json.optInt(key, -1);
    }
}
