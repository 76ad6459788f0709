/*
 * Abstract check that turns a server's certificate chain into one that leads to a trusted root.
 * The companion's fromTrustManager builds an instance backed by OkHttp's platform
 * CertificateChainCleaner for the given trust manager.
 */
package tls;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

import java.security.cert.Certificate;
import java.util.List;

import javax.net.ssl.SSLPeerUnverifiedException;
import javax.net.ssl.X509TrustManager;

import okhttp3.internal.platform.Platform;
import okhttp3.internal.tls.CertificateChainCleaner;

public abstract class ChainVerifier {
    public static final Companion Companion = new Companion(null);

    public static final class Companion {
        private Companion() {
        }

        /**
         * The cleaner is built once here and shared by every call to the returned verifier.
         */
        public final ChainVerifier fromTrustManager(X509TrustManager trustManager) {
            Intrinsics.checkNotNullParameter(trustManager, "trustManager");
            CertificateChainCleaner cleaner = Platform.Companion.get().buildCertificateChainCleaner(trustManager);
            return new ChainVerifier() {
                @Override
                public List<Certificate> verifyChain(List<? extends Certificate> chain, String hostname) throws SSLPeerUnverifiedException {
                    return cleaner.clean(chain, hostname);
                }
            };
        }
    
        public Companion(DefaultConstructorMarker marker) {
        this();
        }
    }

    /**
     * Throws SSLPeerUnverifiedException when no trusted chain can be built for hostname.
     */
    public abstract List<Certificate> verifyChain(List<? extends Certificate> chain, String hostname) throws SSLPeerUnverifiedException;
}
