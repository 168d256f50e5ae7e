// Stand-in for com.franmontiel.persistentcookiejar.persistence.SerializableCookie (PersistentCookieJar
// library, which no registry serves): encodes a cookie as a hex string of its Java serialization.
package com.franmontiel.persistentcookiejar.persistence;

import android.util.Log;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.io.Serializable;

import okhttp3.Cookie;

public class SerializableCookie implements Serializable {
    private static final String TAG = "SerializableCookie";
    private static final long serialVersionUID = 1L;
    /** Written in place of the expiry for a session cookie. */
    private static final long NON_PERSISTENT = -1L;

    private transient Cookie cookie;

    public SerializableCookie() {
    }

    /**
     * Returns null if the cookie cannot be written.
     */
    public String encode(Cookie cookie) {
        this.cookie = cookie;
        ByteArrayOutputStream bytes = new ByteArrayOutputStream();
        try {
            ObjectOutputStream out = new ObjectOutputStream(bytes);
            out.writeObject(this);
            out.close();
        } catch (IOException e) {
            Log.d(TAG, "IOException in encode", e);
            return null;
        }
        StringBuilder hex = new StringBuilder();
        for (byte b : bytes.toByteArray()) {
            hex.append(String.format("%02x", b & 0xff));
        }
        return hex.toString();
    }

    /**
     * Returns null if the string is not an encoded cookie.
     */
    public Cookie decode(String encodedCookie) {
        int length = encodedCookie.length() / 2;
        byte[] bytes = new byte[length];
        for (int i = 0; i < length; i++) {
            bytes[i] = (byte) Integer.parseInt(encodedCookie.substring(i * 2, i * 2 + 2), 16);
        }
        try {
            ObjectInputStream in = new ObjectInputStream(new ByteArrayInputStream(bytes));
            return ((SerializableCookie) in.readObject()).cookie;
        } catch (IOException e) {
            Log.d(TAG, "IOException in decode", e);
        } catch (ClassNotFoundException e) {
            Log.d(TAG, "ClassNotFoundException in decode", e);
        }
        return null;
    }

    private void writeObject(ObjectOutputStream out) throws IOException {
        out.writeObject(cookie.name());
        out.writeObject(cookie.value());
        out.writeLong(cookie.persistent() ? cookie.expiresAt() : NON_PERSISTENT);
        out.writeObject(cookie.domain());
        out.writeObject(cookie.path());
        out.writeBoolean(cookie.secure());
        out.writeBoolean(cookie.httpOnly());
        out.writeBoolean(cookie.hostOnly());
    }

    private void readObject(ObjectInputStream in) throws IOException, ClassNotFoundException {
        Cookie.Builder builder = new Cookie.Builder();
        builder.name((String) in.readObject());
        builder.value((String) in.readObject());
        long expiresAt = in.readLong();
        if (expiresAt != NON_PERSISTENT) {
            builder.expiresAt(expiresAt);
        }
        String domain = (String) in.readObject();
        builder.path((String) in.readObject());
        if (in.readBoolean()) {
            builder.secure();
        }
        if (in.readBoolean()) {
            builder.httpOnly();
        }
        if (in.readBoolean()) {
            builder.hostOnlyDomain(domain);
        } else {
            builder.domain(domain);
        }
        cookie = builder.build();
    }
}
