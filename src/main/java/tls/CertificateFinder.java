package tls;

import java.security.cert.X509Certificate;

/**
 * Finds the trusted certificate that issued and signed a certificate.
 */
public interface CertificateFinder {
    /** Returns the CA certificate whose key verifies cert, or null when none does. */
    X509Certificate findIssuer(X509Certificate cert);
}
