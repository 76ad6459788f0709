/*
 * Checks that finding an issuer and verifying a chain match a CA by the key that checks the
 * signature, not by the name it bears. Each certificate comes from a PEM text parsed by the
 * platform's X.509 factory. IssuerCertificateFinder is handed candidate CAs directly, while
 * ChainVerifier gets them through a trust manager built around a single trusted certificate. Each
 * cert call parses a new object, so identity is asserted only where the test hands the same object
 * in.
 */
package tls;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;

import java.io.ByteArrayInputStream;
import java.nio.charset.StandardCharsets;
import java.security.KeyStore;
import java.security.cert.CertificateFactory;
import java.security.cert.X509Certificate;
import java.util.Arrays;
import java.util.List;

import javax.net.ssl.SSLPeerUnverifiedException;
import javax.net.ssl.TrustManagerFactory;
import javax.net.ssl.X509TrustManager;

import org.junit.Test;

public class ChainVerifierTest {
    // LEAF is signed by ROOT; IMPOSTOR bears ROOT's name with another key.
    private static final String ROOT = """
            -----BEGIN CERTIFICATE-----
            MIIBgTCCASegAwIBAgIUAdEA9IdUHJRTwSsEmsouBEyRrq4wCgYIKoZIzj0EAwIw
            FTETMBEGA1UEAwwKU2NvcmUgUm9vdDAgFw0yNjEyMTYxNTUyNTNaGA8yMTI2MTEy
            MjE1NTI1M1owFTETMBEGA1UEAwwKU2NvcmUgUm9vdDBZMBMGByqGSM49AgEGCCqG
            SM49AwEHA0IABIK+HGWCUyd1Ohcs38xsGYUl+nfScil2qRtA8Qv/I/OA07jYJ9kC
            Jzt4Qm6zNmbglmBkt3VhyinPiC0X97rr1R6jUzBRMB0GA1UdDgQWBBQb0jTBAuBJ
            5L08PFhni0S9Py28DzAfBgNVHSMEGDAWgBQb0jTBAuBJ5L08PFhni0S9Py28DzAP
            BgNVHRMBAf8EBTADAQH/MAoGCCqGSM49BAMCA0gAMEUCIQDd1REjv0gRaOi46RjV
            hEado0iRkZ8OOea1Jwp6jZGZWwIgXsx5nGrw1hU6KyiijXTTWtoQO6Fo4gQeMejc
            aAeDrcA=
            -----END CERTIFICATE-----
            """;
    private static final String IMPOSTOR = """
            -----BEGIN CERTIFICATE-----
            MIIBgTCCASegAwIBAgIUGfn7RlZVK8VZjwiFnOcTh1C2QjgwCgYIKoZIzj0EAwIw
            FTETMBEGA1UEAwwKU2NvcmUgUm9vdDAgFw0yNjEyMTYxNTUyNTNaGA8yMTI2MTEy
            MjE1NTI1M1owFTETMBEGA1UEAwwKU2NvcmUgUm9vdDBZMBMGByqGSM49AgEGCCqG
            SM49AwEHA0IABFiEOACnTtQSq1LxdpP8sJXSITAKMeBRI6q3VcMy/Rfm968CjkHQ
            i3I5e9eFSNA7chuTL8rZBwHuJ7bY9e99KhCjUzBRMB0GA1UdDgQWBBTzbm3034Jy
            TC50Ff+eK0hzzAjeqDAfBgNVHSMEGDAWgBTzbm3034JyTC50Ff+eK0hzzAjeqDAP
            BgNVHRMBAf8EBTADAQH/MAoGCCqGSM49BAMCA0gAMEUCICpsYvMS/ZXUWSl99LIC
            wwadD7PhJbF14+PUlsM7YO52AiEAt5Ji3h/+4XcfF7Bhldxzc1EDtuZsVO7Y8fdl
            O6fnoTo=
            -----END CERTIFICATE-----
            """;
    private static final String LEAF = """
            -----BEGIN CERTIFICATE-----
            MIIBJjCBzQIUM2ccpzbLRlFG3Cx/p63HXrBaA38wCgYIKoZIzj0EAwIwFTETMBEG
            A1UEAwwKU2NvcmUgUm9vdDAgFw0yNjEyMTYxNTUyNTNaGA8yMTI2MTEyMjE1NTI1
            M1owFTETMBEGA1UEAwwKc2NvcmUudGVzdDBZMBMGByqGSM49AgEGCCqGSM49AwEH
            A0IABDyfvEbl+ApoSuwor79s42HDFe4Bv2UYHlwk/mJVKciSMHx1v/hSlllbiDD5
            t/Nm3Z8u5KsDw/Z9jm3c6znPGtUwCgYIKoZIzj0EAwIDSAAwRQIhAIer9bWJYXAp
            Ja7pUffxWo1IzySYW7NVfrGB61TU67hqAiB7L/eG/9R3BlLjAh8Gmpc5y+p3Bm59
            hyAU+Ej2PQ6+og==
            -----END CERTIFICATE-----
            """;

    /**
     * PEM is base64 between ASCII header lines, so US-ASCII encodes the whole text without loss.
     */
    private static X509Certificate cert(String pem) throws Exception {
        return (X509Certificate) CertificateFactory.getInstance("X.509")
                .generateCertificate(new ByteArrayInputStream(pem.getBytes(StandardCharsets.US_ASCII)));
    }

    private static X509TrustManager trusting(X509Certificate ca) throws Exception {
        KeyStore keyStore = KeyStore.getInstance(KeyStore.getDefaultType());
        // Loading with null input makes an empty key store; a key store that was never loaded
        // throws KeyStoreException on setCertificateEntry.
        keyStore.load(null, null);
        keyStore.setCertificateEntry("ca", ca);
        TrustManagerFactory factory = TrustManagerFactory.getInstance(TrustManagerFactory.getDefaultAlgorithm());
        factory.init(keyStore);
        // The first trust manager from the default-algorithm factory is taken as the X.509 one,
        // trusting only the entry added above.
        return (X509TrustManager) factory.getTrustManagers()[0];
    }

    @Test
    public void findsTheCaWhoseKeyVerifiesNotOneWithTheSameName() throws Exception {
        X509Certificate root = cert(ROOT);
        X509Certificate impostor = cert(IMPOSTOR);
        // The impostor is listed first and has the matching name, so the finder must reject it on
        // the signature and return the very root object given.
        assertSame(root, new IssuerCertificateFinder(impostor, root).findByIssuerAndSignature(cert(LEAF)));
        // With only the name match on offer, no candidate verifies the signature and the finder
        // returns null.
        assertNull(new IssuerCertificateFinder(impostor).findByIssuerAndSignature(cert(LEAF)));
    }

    @Test
    public void verifiesAChainUpToItsTrustedRoot() throws Exception {
        // Only the leaf is passed, with "score.test" as the host.
        List<?> chain = ChainVerifier.Companion.fromTrustManager(trusting(cert(ROOT)))
                .verifyChain(Arrays.asList(cert(LEAF)), "score.test");
        // The expected result also holds the root, so the verifier extends the chain with the
        // trusted CA. X509Certificate equality compares encoded bytes, so fresh parses match.
        assertEquals(Arrays.asList(cert(LEAF), cert(ROOT)), chain);
    }

    @Test(expected = SSLPeerUnverifiedException.class)
    public void untrustedChainThrows() throws Exception {
        // The only trusted CA has the leaf's issuer name but the wrong key, so no path can be
        // built and verification throws.
        ChainVerifier.Companion.fromTrustManager(trusting(cert(IMPOSTOR)))
                .verifyChain(Arrays.asList(cert(LEAF)), "score.test");
    }
}
