package com.sysavex.rnting.util;

import java.io.IOException;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.util.Map;
import java.util.TreeMap;

/**
 * Signs a request map: its entries sorted by key as k=v joined with "&", then "&key=" and the key,
 * hashed with the given algorithm and written as upper-case hex.
 */
public class SignUtil {

    /**
     * The "sign" entry and null values are left out; an empty value is signed as "k=".
     */
    public static String sign(Map<String, String> map, String key, String type) throws IOException {
        StringBuilder sb = new StringBuilder();
        // TreeMap orders keys by String.compareTo, upper case before lower. {b=2, a=1, sign=x}
        // with key K signs "a=1&b=2&key=K".
        for (Map.Entry<String, String> entry : new TreeMap<>(map).entrySet()) {
            if ("sign".equals(entry.getKey()) || entry.getValue() == null) {
                continue;
            }
            if (sb.length() > 0) {
                sb.append("&");
            }
            sb.append(entry.getKey()).append("=").append(entry.getValue());
        }
        // An empty map still signs as "&key=K".
        sb.append("&key=").append(key);

        byte[] digest;
        try {
            digest = MessageDigest.getInstance(type).digest(sb.toString().getBytes("UTF-8"));
        } catch (NoSuchAlgorithmException e) {
            throw new IOException(e);
        }
        StringBuilder hex = new StringBuilder();
        for (byte b : digest) {
            // Masking to 0..255 keeps each byte at exactly two hex digits.
            hex.append(String.format("%02X", b & 0xff));
        }
        return hex.toString();
    }
}
