/*
 * Finds which trusted CA certificate signed a given certificate, serving as OkHttp's
 * TrustRootIndex. The constructor groups the CA certificates by subject name.
 * findByIssuerAndSignature uses a certificate's issuer name to pick a group, then checks the
 * signature against each candidate's public key. Equality and hash depend only on that grouping.
 */
package tls;

import kotlin.jvm.internal.Intrinsics;

import java.security.cert.X509Certificate;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.Map;
import java.util.Set;

import javax.security.auth.x500.X500Principal;

import okhttp3.internal.tls.TrustRootIndex;

public final class IssuerCertificateFinder implements TrustRootIndex {
    /**
     * Keyed by CA subject name. Several CAs may share one name, so each name maps to a set kept in
     * insertion order.
     */
    private final Map<X500Principal, Set<X509Certificate>> certificatesByIssuer;

    /**
     * With no arguments the map is empty and every lookup returns null. A certificate passed twice
     * is stored once, because the set drops equal entries.
     */
    public IssuerCertificateFinder(X509Certificate... caCerts) {
        Intrinsics.checkNotNullParameter(caCerts, "caCerts");
        Map<X500Principal, Set<X509Certificate>> map = new LinkedHashMap<>();
        for (X509Certificate caCert : caCerts) {
            X500Principal subjectX500Principal = caCert.getSubjectX500Principal();
            Intrinsics.checkNotNullExpressionValue(subjectX500Principal, "caCert.subjectX500Principal");
            Set<X509Certificate> set = map.get(subjectX500Principal);
            if (set == null) {
                set = new LinkedHashSet<>();
                map.put(subjectX500Principal, set);
            }
            set.add(caCert);
        }
        this.certificatesByIssuer = map;
    }

    // Returns the first CA certificate whose public key verifies the signature of cert, or null.
    @Override // okhttp3.internal.tls.TrustRootIndex
    public X509Certificate findByIssuerAndSignature(X509Certificate cert) {
        X509Certificate obj;
        Intrinsics.checkNotNullParameter(cert, "cert");
        // A certificate's issuer name equals the subject name of the CA that signed it, which is
        // why the lookup uses the issuer while the map is keyed by subject.
        Set<X509Certificate> set = this.certificatesByIssuer.get(cert.getIssuerX500Principal());
        if (set == null) {
            return null;
        }
        Iterator<X509Certificate> it = set.iterator();
        while (true) {
            if (!it.hasNext()) {
                // Reaching the end of the set without a match yields null, even when the issuer
                // name matched.
                obj = null;
                break;
            }
            obj = it.next();
            boolean verified;
            try {
                cert.verify(obj.getPublicKey());
                verified = true;
            } catch (Exception th) {
                verified = false;
            }
            if (verified) {
                break;
            }
        }
        return obj;
    }

    public boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        return (obj instanceof IssuerCertificateFinder) && Intrinsics.areEqual(((IssuerCertificateFinder) obj).certificatesByIssuer, this.certificatesByIssuer);
    }

    public int hashCode() {
        return this.certificatesByIssuer.hashCode();
    }
}
