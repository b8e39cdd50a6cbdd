/*
 * Checks client and server certificate chains by passing them to the platform's default X509 trust
 * manager, which is looked up on first need and then cached. Both check methods throw
 * CertificateException when the chain is rejected or no trust manager can be found.
 * getAcceptedIssuers returns an empty array in that case instead.
 */
package app.utils;

import java.security.GeneralSecurityException;
import java.security.KeyStore;
import java.security.cert.CertificateException;
import java.security.cert.X509Certificate;

import javax.net.ssl.TrustManager;
import javax.net.ssl.TrustManagerFactory;
import javax.net.ssl.X509TrustManager;

import kotlin.jvm.internal.Intrinsics;

public final class TrustAllCertsManager implements X509TrustManager {

    /**
     * Volatile, so a manager cached by one thread is seen by the others; two threads racing on
     * first use may each look one up, and the field keeps whichever is stored last.
     */
    private volatile X509TrustManager platformTrustManager;

    private X509TrustManager platformTrustManager() throws CertificateException {
        X509TrustManager tm = platformTrustManager;
        if (tm != null) {
            return tm;
        }
        try {
            TrustManagerFactory factory = TrustManagerFactory.getInstance(TrustManagerFactory.getDefaultAlgorithm());
            // A null KeyStore makes the factory use the system's default trusted certificates.
            factory.init((KeyStore) null);
            for (TrustManager candidate : factory.getTrustManagers()) {
                if (candidate instanceof X509TrustManager) {
                    platformTrustManager = (X509TrustManager) candidate;
                    return platformTrustManager;
                }
            }
        } catch (GeneralSecurityException e) {
            // Lookup failures surface as CertificateException, the same type callers already
            // handle for a rejected chain.
            throw new CertificateException(e);
        }
        throw new CertificateException("No X509TrustManager available");
    }

    @Override
    public void checkClientTrusted(X509Certificate[] xcs, String string) throws CertificateException {
        Intrinsics.checkNotNullParameter(xcs, "xcs");
        Intrinsics.checkNotNullParameter(string, "string");
        platformTrustManager().checkClientTrusted(xcs, string);
    }

    @Override
    public void checkServerTrusted(X509Certificate[] xcs, String string) throws CertificateException {
        Intrinsics.checkNotNullParameter(xcs, "xcs");
        Intrinsics.checkNotNullParameter(string, "string");
        platformTrustManager().checkServerTrusted(xcs, string);
    }

    @Override
    public X509Certificate[] getAcceptedIssuers() {
        try {
            return platformTrustManager().getAcceptedIssuers();
        } catch (CertificateException e) {
            return new X509Certificate[0];
        }
    }

}
