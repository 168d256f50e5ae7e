/*
 * Declares the application graph: inject methods for RntingApplication and the three base-package
 * classes, plus getters. A dependent component such as FragmentComponentImpl uses those getters to
 * pull the shared Context, UserSession, API clients and PoiDao.
 */
package com.sysavex.rnting.di.component;

import android.content.Context;

import com.sysavex.rnting.RntingApplication;
import com.sysavex.rnting.base.BaseActivity;
import com.sysavex.rnting.base.BaseSingleActivity;
import com.sysavex.rnting.base.NormalActivity;
import com.sysavex.rnting.api.RentingApi;
import com.sysavex.rnting.api.WeChatApi;
import com.sysavex.rnting.api.WeatherApi;
import com.sysavex.rnting.session.UserSession;
import com.sysavex.rnting.db.PoiDao;

/**
 * Exposes shared singletons to dependent components.
 */
public interface AppComponent {

    void inject(RntingApplication ftcApplication);

    void inject(BaseActivity activity);

    void inject(BaseSingleActivity activity);

    void inject(NormalActivity baseActivity);

    Context getContext();

    UserSession getUserSession();

    WeatherApi getWeatherApi();

    RentingApi getRentingApi();

    PoiDao getPoiDao();

    WeChatApi getWeChatApi();
}
