/*
 * Process-wide entry point: onCreate stores this instance in a static field, builds the
 * AppComponent from an AppModule wrapping this application, and injects into itself. It then
 * starts JPush and the iFlytek speech utility. Other code reaches the graph through
 * getInstance().getApplicationComponent(), which is null until onCreate has run.
 */
package com.sysavex.rnting;

import android.app.Application;

import com.iflytek.cloud.SpeechConstant;
import com.iflytek.cloud.SpeechUtility;
import com.sysavex.rnting.di.component.AppComponent;
import com.sysavex.rnting.di.component.AppComponentImpl;
import com.sysavex.rnting.di.module.AppModule;

import cn.jpush.android.api.JPushInterface;

/**
 * Builds the application-wide graph, then starts push and speech.
 */
public class RntingApplication extends Application {

    private static RntingApplication instance;

    private AppComponent applicationComponent;

    public static RntingApplication getInstance() {
        return instance;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        instance = this;
        applicationComponent = AppComponentImpl.builder()
                .appModule(new AppModule(this))
                .build();
        applicationComponent.inject(this);

        JPushInterface.init(this);
        // The app ID is joined to SpeechConstant.APPID as a key=value parameter string.
        SpeechUtility.createUtility(this, SpeechConstant.APPID + "=YOUR_IFLYTEK_APP_ID");
    }

    public AppComponent getApplicationComponent() {
        return applicationComponent;
    }

    public Application getApplication() {
        return this;
    }
}
