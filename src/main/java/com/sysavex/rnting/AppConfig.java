package com.sysavex.rnting;

/**
 * Settings of the app: the server address and the SharedPreferences file name.
 */
public class AppConfig {

    /**
     * Base URL of the app's server; ApiService paths have no leading "/", so it ends in "/".
     * The system property rnting.baseUrl replaces it when set.
     */
    public static final String BASE_URL = System.getProperty("rnting.baseUrl", "http://localhost:8080/");

    /**
     * File used by the static PrefsUtils methods.
     */
    public static final String SP_NAME = "rnting";
}
