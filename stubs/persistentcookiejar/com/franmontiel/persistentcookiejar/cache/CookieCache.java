// Stand-in for com.franmontiel.persistentcookiejar.cache.CookieCache (PersistentCookieJar library,
// which no registry serves): only the members this app calls.
package com.franmontiel.persistentcookiejar.cache;

import java.util.Collection;

import okhttp3.Cookie;

public interface CookieCache extends Iterable<Cookie> {

    void addAll(Collection<Cookie> cookies);

    void clear();
}
