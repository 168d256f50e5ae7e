/*
 * Persists OkHttp cookies in a database through CookieDao, storing each one as a single string
 * encoded by SerializableCookie. Loading decodes every stored string back into a Cookie; saving
 * and removing encode each cookie and hand a new entity holding that string to the DAO.
 */
package com.sysavex.rnting.cookie;

import com.franmontiel.persistentcookiejar.persistence.CookiePersistor;
import com.franmontiel.persistentcookiejar.persistence.SerializableCookie;
import com.sysavex.rnting.db.CookieDao;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

import okhttp3.Cookie;

public class DbCookiePersistor implements CookiePersistor {

    private CookieDao cookieDao;

    public DbCookiePersistor(CookieDao cookieDao) {
        this.cookieDao = cookieDao;
    }

    @Override
    public List<Cookie> loadAll() {
        List<Cookie> list = new ArrayList<>();
        // Reads every stored row; nothing here filters by URL or expiry.
        List<com.sysavex.rnting.db.Cookie> cookies = cookieDao.loadAll();
        for (com.sysavex.rnting.db.Cookie e : cookies) {
            Cookie cookie = new SerializableCookie().decode(e.getCookie());
            list.add(cookie);
        }

        return list;
    }

    @Override
    public void saveAll(Collection<Cookie> cookies) {
        for (Cookie e : cookies) {
            String cookie = new SerializableCookie().encode(e);
            com.sysavex.rnting.db.Cookie e1 = new com.sysavex.rnting.db.Cookie();
            e1.setCookie(cookie);
            // insertOrReplace overwrites a row that matches the entity's key instead of rejecting
            // it.
            cookieDao.insertOrReplace(e1);
        }
    }

    @Override
    public void removeAll(Collection<Cookie> cookies) {
        for (Cookie e : cookies) {
            String cookie = new SerializableCookie().encode(e);
            // The delete uses a newly built entity that carries only the encoded string, not a row
            // read back from the database.
            com.sysavex.rnting.db.Cookie e1 = new com.sysavex.rnting.db.Cookie();
            e1.setCookie(cookie);
            cookieDao.delete(e1);
        }
    }

    @Override
    public void clear() {
        cookieDao.deleteAll();
    }
}
