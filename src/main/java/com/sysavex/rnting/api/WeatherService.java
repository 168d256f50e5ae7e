/*
 * Declares GET calls whose query strings come entirely from the passed maps; each returns the raw
 * response body as a String Observable.
 */
package com.sysavex.rnting.api;

import rx.Observable;

import java.util.Map;

import retrofit2.http.GET;
import retrofit2.http.QueryMap;

public interface WeatherService {

    /**
     * The leading slash resolves each path against the host root, dropping any path segment in the
     * base URL.
     */
    @GET("/wz/citys")
    @retrofit2.http.Headers({"Content-Type: application/json"})
    Observable<String> queryCities(@QueryMap Map<String, String> payloadMap);

    @GET("/weather/index")
    @retrofit2.http.Headers({"Content-Type: application/json"})
    Observable<String> queryWeather(@QueryMap Map<String, String> payloadMap);

    @GET("/wz/query")
    @retrofit2.http.Headers({"Content-Type: application/json"})
    Observable<String> queryViolations(@QueryMap Map<String, String> payloadMap);
}
