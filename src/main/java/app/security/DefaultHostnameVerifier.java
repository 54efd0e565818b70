/*
 * Adapts Conscrypt's hostname-verifier interface to the platform default. The single shared
 * INSTANCE forwards each check, with the hostname and session, to HttpsURLConnection's default
 * verifier and does not read the certificate array.
 */
package app.security;

import java.security.cert.X509Certificate;

import javax.net.ssl.HttpsURLConnection;
import javax.net.ssl.SSLSession;

import org.conscrypt.ConscryptHostnameVerifier;

public final class DefaultHostnameVerifier implements ConscryptHostnameVerifier {
    public static final DefaultHostnameVerifier INSTANCE = new DefaultHostnameVerifier();

    /**
     * Checks the host name as the platform's default verifier does.
     */
    @Override
    public boolean verify(X509Certificate[] certificates, String hostname, SSLSession session) {
        // The default verifier is looked up on each call, so
        // HttpsURLConnection.setDefaultHostnameVerifier changes what later checks use.
        return HttpsURLConnection.getDefaultHostnameVerifier().verify(hostname, session);
    }
}
