/*
 * Stand-in of the ground-lock vendor's token service (DDTC, /ddtcSDK/queryAccessToken) that
 * UseMySelfPark and ShareParkStateNewActivity ask at AppConfig.LOCK_URL: the real one is the
 * vendor's host. It hands out one access token for each app id it is given, on 127.0.0.1 only.
 */
package com.sysavex.rnting.server;

import com.google.gson.Gson;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.UUID;

public class DdtcTokenServer {

    /** app id -> the access token handed out for it */
    private final Map<String, String> tokens = new HashMap<>();

    private final Gson gson = new Gson();
    private HttpServer server;

    public int start(int port) throws IOException {
        server = HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0);
        server.createContext("/ddtcSDK/queryAccessToken", this::token);
        server.start();
        return server.getAddress().getPort();
    }

    public void stop() {
        if (server != null) {
            server.stop(0);
        }
    }

    /** The address for AppConfig.LOCK_URL (rnting.lockUrl), without a trailing "/". */
    public String url() {
        return "http://127.0.0.1:" + server.getAddress().getPort();
    }

    private void token(HttpExchange e) throws IOException {
        String appId = null;
        String raw = e.getRequestURI().getRawQuery();
        for (String pair : raw == null ? new String[0] : raw.split("&")) {
            if (pair.startsWith("appId=")) {
                appId = URLDecoder.decode(pair.substring(6), "UTF-8");
            }
        }
        Map<String, Object> body = new LinkedHashMap<>();
        int status = 200;
        if (appId == null || appId.isEmpty()) {
            status = 400;
            body.put("errorMsg", "appId is required");
        } else {
            synchronized (this) {
                body.put("accessToken", tokens.computeIfAbsent(appId, k -> UUID.randomUUID().toString().replace("-", "")));
            }
        }
        byte[] bytes = gson.toJson(body).getBytes(StandardCharsets.UTF_8);
        e.getResponseHeaders().set("Content-Type", "application/json;charset=utf-8");
        e.sendResponseHeaders(status, bytes.length);
        try (OutputStream out = e.getResponseBody()) {
            out.write(bytes);
        }
    }
}
