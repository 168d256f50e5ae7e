// Stand-in for com.franmontiel.persistentcookiejar.ClearableCookieJar (PersistentCookieJar library,
// which no registry serves): only the members this app calls.
package com.franmontiel.persistentcookiejar;

import okhttp3.CookieJar;

public interface ClearableCookieJar extends CookieJar {

    void clear();
}
