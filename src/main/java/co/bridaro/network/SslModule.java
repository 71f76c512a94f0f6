/*
 * Builds the TLS setup for network clients. provideTrustManager reads a certificate bundle from
 * the app's assets, loads every certificate into a new empty in-memory key store, and derives the
 * default X509 trust manager from that store. provideSslSocketFactory then wraps that trust
 * manager in a TLS SSLContext and returns its socket factory. Because the trust manager is a
 * parameter of the socket factory provider, the asset is read before the factory is built. Checked
 * security and IO failures are rethrown unchecked, so a missing or unreadable asset fails at
 * injection time.
 */
package co.bridaro.network;

import android.content.Context;
import android.support.annotation.NonNull;

import co.bridaro.injection.qualifier.ApplicationContext;

import dagger.Module;
import dagger.Provides;

import java.io.IOException;
import java.io.InputStream;
import java.security.GeneralSecurityException;
import java.security.KeyStore;
import java.security.cert.Certificate;
import java.security.cert.CertificateFactory;
import java.util.Arrays;
import java.util.Collection;

import javax.inject.Singleton;
import javax.net.ssl.KeyManagerFactory;
import javax.net.ssl.SSLContext;
import javax.net.ssl.SSLSocketFactory;
import javax.net.ssl.TrustManager;
import javax.net.ssl.TrustManagerFactory;
import javax.net.ssl.X509TrustManager;

@Module
public class SslModule {
    @Provides
    @Singleton
    @NonNull
    SSLSocketFactory provideSslSocketFactory(final @NonNull X509TrustManager trustManager) {
        try {
            SSLContext sslContext = SSLContext.getInstance("TLS");
            // Null key managers and a null random source make the context fall back to the
            // installed defaults. Only the trust manager is supplied, so server chains are checked
            // against the asset's certificates alone.
            sslContext.init(null, new TrustManager[]{trustManager}, null);
            return sslContext.getSocketFactory();
        } catch (GeneralSecurityException e) {
            throw new RuntimeException(e);
        }
    }

    @Provides
    @Singleton
    @NonNull
    X509TrustManager provideTrustManager(@ApplicationContext final @NonNull Context context) {
        // try-with-resources closes the asset stream both after the trust manager is built and
        // when building it throws.
        try (InputStream is = context.getAssets().open("gdroot-g2.crt")) {
            return createTrustManager(is);
        } catch (GeneralSecurityException | IOException e) {
            throw new RuntimeException(e);
        }
    }

    private X509TrustManager createTrustManager(InputStream in)
            throws GeneralSecurityException {
        CertificateFactory certificateFactory = CertificateFactory.getInstance("X.509");
        Collection<? extends Certificate> certificates = certificateFactory.generateCertificates(in);
        // An asset that parses to zero certificates stops here. IllegalArgumentException is not
        // caught by provideTrustManager, so it propagates unwrapped.
        if (certificates.isEmpty()) {
            throw new IllegalArgumentException("expected non-empty set of trusted certificates");
        }
        char[] password = "password".toCharArray();
        KeyStore trustKeyStore = createKeyStore(password);
        int index = 0;
        for (Certificate certificate : certificates) {
            // Aliases are the running index as a string: a bundle of three certificates gets 0, 1
            // and 2, which keeps each alias unique within the store.
            String certificateAlias = Integer.toString(index++);
            trustKeyStore.setCertificateEntry(certificateAlias, certificate);
        }

        // Use it to build an X509 trust manager.
        KeyManagerFactory keyManagerFactory = KeyManagerFactory.getInstance(
                KeyManagerFactory.getDefaultAlgorithm());
        keyManagerFactory.init(trustKeyStore, password);
        TrustManagerFactory trustManagerFactory = TrustManagerFactory.getInstance(
                TrustManagerFactory.getDefaultAlgorithm());
        // Initialising from this store makes exactly the loaded certificates the trust anchors.
        trustManagerFactory.init(trustKeyStore);
        TrustManager[] trustManagers = trustManagerFactory.getTrustManagers();
        // The default factory is expected to return one X509 trust manager. Any other result is
        // reported with the whole array in the message.
        if (trustManagers.length != 1 || !(trustManagers[0] instanceof X509TrustManager)) {
            throw new IllegalStateException("Unexpected default trust managers:"
                    + Arrays.toString(trustManagers));
        }
        return (X509TrustManager)trustManagers[0];
    }

    private KeyStore createKeyStore(char[] password)
            throws GeneralSecurityException {
        try {
            KeyStore keyStore = KeyStore.getInstance(KeyStore.getDefaultType());
            // A null stream creates a new, empty store instead of reading one.
            keyStore.load(null, password);
            return keyStore;
        } catch (IOException e) {
            // No stream is read, so an IOException is treated as impossible and raised as an
            // AssertionError.
            throw new AssertionError(e);
        }
    }
}
