package com.sysavex.rnting;

/**
 * Settings of the app: the server addresses and the SharedPreferences file name.
 */
public class AppConfig {

    /**
     * Base URL of the app's server; ApiService paths have no leading "/", so it ends in "/".
     * The system property rnting.baseUrl replaces it when set.
     */
    public static final String BASE_URL = System.getProperty("rnting.baseUrl", "http://localhost:8080/");

    /**
     * Host of the third-party city, weather and violation service that WeatherApi asks.
     * The system property rnting.juheUrl replaces it when set.
     */
    public static final String JUHE_URL = System.getProperty("rnting.juheUrl", "https://v.juhe.cn");

    /**
     * Host of the ground-lock vendor's token service (ddtcSDK/queryAccessToken).
     * The system property rnting.lockUrl replaces it when set.
     */
    public static final String LOCK_URL = System.getProperty("rnting.lockUrl", "https://test.dingdingtingche.com");

    /**
     * File used by the static PrefsUtils methods.
     */
    public static final String SP_NAME = "rnting";
}
