package tls;

import runtime.ConstructorMarker;
import runtime.RuntimeChecks;

import java.security.cert.Certificate;
import java.util.List;

import javax.net.ssl.SSLPeerUnverifiedException;
import javax.net.ssl.X509TrustManager;

import okhttp3.internal.platform.Platform;

/**
 * Turns a presented certificate list into a verified chain and throws SSLPeerUnverifiedException
 * when it cannot.
 */
public abstract class ChainVerifier {
    public static final Companion Companion = new Companion(null);

    public static final class Companion {
        private Companion() {
        }

        public final ChainVerifier fromTrustManager(X509TrustManager trustManager) {
            RuntimeChecks.checkParameterNotNull(trustManager, "trustManager");
            // The verifier comes from okhttp3's Platform rather than being built here.
            return Platform.c.g().c(trustManager);
        }
    
        public Companion(ConstructorMarker marker) {
        this();
        }
    }

    public abstract List<Certificate> verifyChain(List<? extends Certificate> list, String str) throws SSLPeerUnverifiedException;
}
