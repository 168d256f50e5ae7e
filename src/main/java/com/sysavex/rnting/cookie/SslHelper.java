/*
 * Lazily builds one TLS socket factory and one trust manager from the platform's default trust
 * store, then caches both for the life of the process. Both getters are synchronized on the class,
 * so concurrent first calls create a single instance. The factory's context is initialised with
 * the same trust manager that getTrustManager returns, so the pair given to an HTTPS client agree.
 */
package com.sysavex.rnting.cookie;

import java.security.GeneralSecurityException;
import java.security.KeyStore;

import javax.net.ssl.HostnameVerifier;
import javax.net.ssl.HttpsURLConnection;
import javax.net.ssl.SSLContext;
import javax.net.ssl.SSLSocketFactory;
import javax.net.ssl.TrustManager;
import javax.net.ssl.TrustManagerFactory;
import javax.net.ssl.X509TrustManager;

/**
 * TLS for the app's HTTPS client, with the platform's trusted certificates and host name check.
 */
public class SslHelper {

    private static X509TrustManager trustManager;
    private static SSLSocketFactory sslSocketFactory;

    public static synchronized SSLSocketFactory getSslSocketFactory() {
        if (sslSocketFactory == null) {
            try {
                SSLContext sslContext = SSLContext.getInstance("TLS");
                // Null key managers mean no client certificate is offered; a null SecureRandom
                // lets the provider choose its own source.
                sslContext.init(null, new TrustManager[]{getTrustManager()}, null);
                sslSocketFactory = sslContext.getSocketFactory();
            } catch (GeneralSecurityException e) {
                // The field stays null after a failure, so the next call tries again.
                throw new IllegalStateException(e);
            }
        }
        return sslSocketFactory;
    }

    /**
     * The trust manager getSslSocketFactory uses, for OkHttp's sslSocketFactory(factory, trustManager).
     */
    public static synchronized X509TrustManager getTrustManager() {
        if (trustManager == null) {
            try {
                TrustManagerFactory factory =
                        TrustManagerFactory.getInstance(TrustManagerFactory.getDefaultAlgorithm());
                // A null KeyStore makes the factory load the system's default trusted
                // certificates.
                factory.init((KeyStore) null);
                // Takes the first manager and casts it; the cast throws ClassCastException if that
                // manager is not an X509TrustManager.
                trustManager = (X509TrustManager) factory.getTrustManagers()[0];
            } catch (GeneralSecurityException e) {
                throw new IllegalStateException(e);
            }
        }
        return trustManager;
    }

    public static HostnameVerifier getHostnameVerifier() {
        // Returns the platform default verifier on each call; nothing is cached.
        return HttpsURLConnection.getDefaultHostnameVerifier();
    }
}
