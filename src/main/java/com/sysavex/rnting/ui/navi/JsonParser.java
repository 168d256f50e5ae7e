package com.sysavex.rnting.ui.navi;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Reads the text out of an iFlytek recognition result. Grammar and dictation results share one shape:
 * {"ws":[{"cw":[{"w":"词","sc":..}, ..]}, ..]}, one "ws" entry per word slot with its candidates in "cw".
 */
public class JsonParser {

    /**
     * 解析识别结果: the first (best) candidate of each word slot, joined in order. A result that is not
     * this JSON gives an empty string.
     */
    public static String parseGrammarResult(String json) {
        StringBuilder ret = new StringBuilder();
        try {
            // A result with no "ws" array throws here and returns an empty string.
            JSONArray words = new JSONObject(json).getJSONArray("ws");
            for (int i = 0; i < words.length(); i++) {
                JSONArray items = words.getJSONObject(i).getJSONArray("cw");
                // A slot with no candidates adds nothing.
                if (items.length() > 0) {
                    ret.append(items.getJSONObject(0).getString("w"));
                }
            }
        } catch (JSONException e) {
            // A failure part-way keeps the slots read so far, so the text returned can be partial.
            e.printStackTrace();
        }
        return ret.toString();
    }
}
