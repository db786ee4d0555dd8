/*
 * Builds TLS pieces for an HTTP client from the platform's default certificate trust and default
 * hostname checking. createSslSocketFactory puts the default X509 trust manager into a fresh
 * SSLContext, and createHostnameVerifier hands each check to HttpsURLConnection's default verifier
 * after refusing an empty name.
 */
package nj.haojing.jywuwei.base.util;

import android.text.TextUtils;

import java.security.GeneralSecurityException;
import java.security.KeyStore;
import java.security.SecureRandom;

import javax.net.ssl.HostnameVerifier;
import javax.net.ssl.HttpsURLConnection;
import javax.net.ssl.SSLContext;
import javax.net.ssl.SSLSession;
import javax.net.ssl.SSLSocketFactory;
import javax.net.ssl.TrustManager;
import javax.net.ssl.TrustManagerFactory;
import javax.net.ssl.X509TrustManager;

/**
 * SSL 工具类
 */
public class SslUtils {
    private static String[] trustedHosts = {
            "https://www.app.example/",
    };

    public static SSLSocketFactory createSslSocketFactory() {
        SSLContext sslContext = null;
        try {
            sslContext = SSLContext.getInstance("SSL");
            // A null key manager array means the context presents no client certificate; the
            // SecureRandom supplies randomness for the handshake.
            sslContext.init(null, new X509TrustManager[]{createTrustManager()}, new SecureRandom());
        } catch (Exception e) {
            e.printStackTrace();
        }
        return sslContext.getSocketFactory();
    }

    public static X509TrustManager createTrustManager() {
        // ssl证书使用系统默认的SSL认证
        try {
            TrustManagerFactory factory = TrustManagerFactory.getInstance(TrustManagerFactory.getDefaultAlgorithm());
            // Initialising with a null KeyStore loads the system's installed CA certificates.
            factory.init((KeyStore) null);
            // The first X509 trust manager found is returned; if the factory offers none, an
            // IllegalStateException is thrown after the loop.
            for (TrustManager trustManager : factory.getTrustManagers()) {
                if (trustManager instanceof X509TrustManager) {
                    return (X509TrustManager) trustManager;
                }
            }
        } catch (GeneralSecurityException e) {
            throw new IllegalStateException(e);
        }
        throw new IllegalStateException("No default X509TrustManager");
    }

    public static HostnameVerifier createHostnameVerifier() {
        return new HostnameVerifier() {
            @Override
            public boolean verify(String url, SSLSession sslSession) {
                // An empty url argument is refused before the default verifier is called.
                if (TextUtils.isEmpty(url)) return false;
                // 使用系统默认的主机名校验
                return HttpsURLConnection.getDefaultHostnameVerifier().verify(url, sslSession);
            }
        };
    }
}
