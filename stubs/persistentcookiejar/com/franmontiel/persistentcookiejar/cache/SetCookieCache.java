// Stand-in for com.franmontiel.persistentcookiejar.cache.SetCookieCache (PersistentCookieJar library,
// which no registry serves): an in-memory set of cookies.
package com.franmontiel.persistentcookiejar.cache;

import java.util.Arrays;
import java.util.Collection;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import okhttp3.Cookie;

/**
 * Holds one cookie per name, domain and path; a newer cookie replaces an older one of the same
 * identity.
 */
public class SetCookieCache implements CookieCache {

    private final Map<List<String>, Cookie> cookies = new LinkedHashMap<>();

    public SetCookieCache() {
    }

    @Override
    public void addAll(Collection<Cookie> newCookies) {
        for (Cookie cookie : newCookies) {
            cookies.put(Arrays.asList(cookie.name(), cookie.domain(), cookie.path()), cookie);
        }
    }

    @Override
    public void clear() {
        cookies.clear();
    }

    @Override
    public Iterator<Cookie> iterator() {
        // The values' iterator supports remove(), which the cookie jar uses to drop expired cookies.
        return cookies.values().iterator();
    }
}
