package com.sysavex.rnting.util;

import android.content.Context;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;

/**
 * Reads files shipped in the app's assets.
 */
public class AssetUtil {

    /**
     * Returns the whole asset decoded with the given charset (e.g. "utf-8"), or null when it
     * cannot be read.
     */
    public static String readAsset(Context context, String fileName, String charset) {
        InputStream in = null;
        try {
            in = context.getAssets().open(fileName);
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            byte[] buffer = new byte[4096];
            int len;
            while ((len = in.read(buffer)) != -1) {
                out.write(buffer, 0, len);
            }
            // An unsupported charset throws UnsupportedEncodingException, which is an IOException,
            // so it also ends in null.
            return new String(out.toByteArray(), charset);
        } catch (IOException e) {
            e.printStackTrace();
            return null;
        } finally {
            // Closing runs on every path. A failure to close is only logged and does not change
            // the result.
            if (in != null) {
                try {
                    in.close();
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
        }
    }
}
