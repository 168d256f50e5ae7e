/*
 * Builds the database layer as a chain: a context makes an open helper for "app.db", the helper's
 * writable database makes a DaoMaster, the master opens a DaoSession, and the session hands out
 * the user, cookie and POI DAOs. Each step takes the product of the one before it.
 */
package com.sysavex.rnting.di.module;

import android.content.Context;

import com.sysavex.rnting.db.CookieDao;
import com.sysavex.rnting.db.DaoMaster;
import com.sysavex.rnting.db.DaoSession;
import com.sysavex.rnting.db.PoiDao;
import com.sysavex.rnting.db.UserDao;

public class DaoModule {
    DaoMaster.DevBaseOpenHelper provideDevOpenHelper(Context context) {
        return new DaoMaster.DevBaseOpenHelper(context, "app.db", null);
    }

    DaoMaster provideDaoMaster(DaoMaster.DevBaseOpenHelper helper) {
        // The database is requested in writable form here, at the moment the master is built.
        return new DaoMaster(helper.getWritableDatabase());
    }

    DaoSession provideDaoSession(DaoMaster daoMaster) {
        return daoMaster.newSession();
    }

    UserDao provideUserDao(DaoSession session) {
        return session.getUserDao();
    }

    CookieDao provideCookieDao(DaoSession session) {
        return session.getCookieDao();
    }

    PoiDao providePoiDao(DaoSession session){return session.getPoiDao();}
}
