/*
 * Cookie jar that keeps cookies in an in-memory CookieCache backed by a CookiePersistor: the
 * constructor loads all persisted cookies into the cache, responses add to both, and each request
 * reads only the cache. Expired cookies are pruned from both stores lazily, during loadForRequest.
 */
package com.sysavex.rnting.cookie;

import com.franmontiel.persistentcookiejar.ClearableCookieJar;
import com.franmontiel.persistentcookiejar.cache.CookieCache;
import com.franmontiel.persistentcookiejar.persistence.CookiePersistor;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import okhttp3.Cookie;
import okhttp3.HttpUrl;

/**
 * Persistent Cookie Jar.
 */
public class PersistentCookieJar implements ClearableCookieJar {
    private CookieCache cache;
    private CookiePersistor persistor;

    public PersistentCookieJar(CookieCache cookieCache, CookiePersistor cookiePersistor) {
        this.cache = cookieCache;
        this.persistor = cookiePersistor;
        // Loading happens once here; later changes made directly to the persistor are not seen by
        // the cache.
        this.cache.addAll(persistor.loadAll());
    }

    @Override
    public synchronized void saveFromResponse(HttpUrl url, List<Cookie> cookies) {
        cache.addAll(cookies);
        persistor.saveAll(cookies);
    }

    @Override
    public synchronized List<Cookie> loadForRequest(HttpUrl url) {
        List<Cookie> removeExpired = new ArrayList<Cookie>();
        List<Cookie> validCookies = new ArrayList<Cookie>();
        Iterator<Cookie> it = cache.iterator();
        while (it.hasNext()) {
            Cookie currentCookie = it.next();
            if (isCookieExpired(currentCookie)) {
                removeExpired.add(currentCookie);
                // Removing through the iterator lets the cache shrink while it is being walked.
                it.remove();
            } else if (currentCookie.matches(url)) {
                validCookies.add(currentCookie);
            }
        }
        persistor.removeAll(removeExpired);
        return validCookies;
    }

    private boolean isCookieExpired(Cookie cookie) {
        // Strict comparison: a cookie with expiresAt 5000 is still sent at time 5000 and counts as
        // expired from 5001 on.
        return cookie.expiresAt() < System.currentTimeMillis();
    }

    @Override
    public synchronized void clear() {
        cache.clear();
        persistor.clear();
    }
}
