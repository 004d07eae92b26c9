/*
 * Checks a TLS host name against the subject alternative names of the peer's first certificate.
 * verify rejects hosts whose UTF-8 size differs from their length, then passes the first peer
 * certificate to matchesCertificate. IP literals are canonicalized and compared with the
 * IP-address entries. Other hosts are lower-cased when the ASCII check passes and compared with
 * each DNS-name entry, either exactly or through one left-most wildcard. subjectAltNames serves
 * both paths and turns a missing or unparsable extension into an empty list, so nothing matches.
 */
package unnamed;

import java.security.cert.Certificate;
import java.security.cert.CertificateParsingException;
import java.security.cert.X509Certificate;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;

import javax.net.ssl.HostnameVerifier;
import javax.net.ssl.SSLException;
import javax.net.ssl.SSLSession;
import kotlin.jvm.internal.Intrinsics;

public final class CertificateHostnameVerifier implements HostnameVerifier {
    /**
     * Shared instance; the class has no instance fields.
     */
    public static final CertificateHostnameVerifier INSTANCE = new CertificateHostnameVerifier();

    // Returns the subject alternative names of the given type (2 = DNS name, 7 = IP address).
    public static List subjectAltNames(X509Certificate certificate, int type) {
        Object value;
        try {
            Collection<List<?>> subjectAlternativeNames = certificate.getSubjectAlternativeNames();
            List list = null;
            if (subjectAlternativeNames != null) {
                ArrayList names = new ArrayList();
                for (List<?> entry : subjectAlternativeNames) {
                    // An entry is skipped when it has fewer than two items, carries another type
                    // tag, or has a null value; the int tag is boxed for the comparison.
                    if (entry != null && entry.size() >= 2 && Intrinsics.areEqual(entry.get(0), type) && (value = entry.get(1)) != null) {
                        names.add((String) value);
                    }
                }
                list = names;
            }
            // When the certificate has no such extension, the JDK returns null, and the shared
            // empty list is used instead.
            return list != null ? list : NoElementsList.INSTANCE;
        } catch (CertificateParsingException e) {
            // A parsing failure is treated as having no names.
            return NoElementsList.INSTANCE;
        }
    }

    // Counts the UTF-8 encoded size; it equals the length only for ASCII text.
    public static boolean isAsciiOnly(String str) {
        int length = str.length();
        int endIndex = str.length();
        long byteCount = 0;
        if (endIndex >= 0) {
            if (endIndex > str.length()) {
                throw new IllegalArgumentException(BuilderParts.start("endIndex > string.length: ", endIndex, " > ").append(str.length()).toString());
            }
            int i = 0;
            while (i < endIndex) {
                char charAt = str.charAt(i);
                // Each char adds its UTF-8 size: 1 below 128, 2 below 2048, and 3 outside the
                // surrogate range. For example, the one-char string "é" (233) counts 2 bytes
                // against a length of 1, so the method returns false.
                if (charAt < 128) {
                    byteCount++;
                } else if (charAt < 2048) {
                    byteCount += 2;
                } else if (charAt < 55296 || charAt > 57343) {
                    byteCount += 3;
                } else {
                    // A high surrogate followed by a low one is a pair worth 4 bytes, and both
                    // chars are consumed; any other surrogate char counts 1 byte.
                    int next = i + 1;
                    char low = next < endIndex ? str.charAt(next) : (char) 0;
                    if (charAt <= 56319 && 56320 <= low && low < 57344) {
                        byteCount += 4;
                        i += 2;
                    } else {
                        byteCount++;
                        i = next;
                    }
                    continue;
                }
                i++;
            }
            // Sizes match only when each char added one byte. A surrogate pair adds 4 for 2 chars,
            // so text containing one fails.
            return length == ((int) byteCount);
        }
        PlaybackDispatcher.throwIllegalArgument(StringParts.concat("endIndex < beginIndex: ", endIndex, " < 0"));
        return false;
    }

    public static boolean matchesCertificate(String host, X509Certificate certificate) {
        // IP literals are compared only with type-7 entries, and both sides are canonicalized
        // first, so textual forms that canonicalize alike match.
        if (HostAddresses.IP_ADDRESS.pattern.matcher(host).matches()) {
            String canonicalHost = HostAddresses.canonicalize(host);
            List addresses = subjectAltNames(certificate, 7);
            if (addresses.isEmpty()) {
                return false;
            }
            for (Object address : addresses) {
                if (Intrinsics.areEqual(canonicalHost, HostAddresses.canonicalize((String) address))) {
                    return true;
                }
            }
            return false;
        }
        // Only hosts that pass the ASCII check are lower-cased, and the fixed locale keeps the
        // result independent of the device's default locale.
        if (isAsciiOnly(host)) {
            host = host.toLowerCase(Locale.US);
        }
        List dnsNames = subjectAltNames(certificate, 2);
        if (dnsNames.isEmpty()) {
            return false;
        }
        Iterator it = dnsNames.iterator();
        while (it.hasNext()) {
            String pattern = (String) it.next();
            boolean matches = false;
            // An entry cannot match when the host or pattern is empty, starts with a dot, or ends
            // with two dots.
            if (host.length() != 0 && !StringEnds.startsWith(host, ".", false) && !StringEnds.endsWith(host, "..", false)
                    && pattern != null && pattern.length() != 0 && !StringEnds.startsWith(pattern, ".", false)
                    && !StringEnds.endsWith(pattern, "..", false)) {
                // Both names are compared in absolute form, ending with a dot.
                String absoluteHost = !StringEnds.endsWith(host, ".", false) ? host.concat(".") : host;
                if (!StringEnds.endsWith(pattern, ".", false)) {
                    pattern = pattern.concat(".");
                }
                // The pattern is lower-cased under the same ASCII rule as the host.
                if (isAsciiOnly(pattern)) {
                    pattern = pattern.toLowerCase(Locale.US);
                }
                // Without '*', the absolute names must be equal: host "a.example.com" becomes
                // "a.example.com." and matches pattern "A.example.com." once lowered. With '*',
                // the pattern must start with "*.", have no further '*', not be bare "*.", and be
                // no longer than the host.
                if (!StringSearch.contains(pattern, "*", false)) {
                    matches = absoluteHost.equals(pattern);
                } else if (StringEnds.startsWith(pattern, "*.", false) && StringSearch.indexOf(pattern, '*', 1, 4) == -1
                        && absoluteHost.length() >= pattern.length() && !"*.".equals(pattern)) {
                    // A wildcard stands for exactly one left-most label.
                    String suffix = pattern.substring(1);
                    // The suffix keeps the leading dot: "*.example.com." gives ".example.com.".
                    if (StringEnds.endsWith(absoluteHost, suffix, false)) {
                        int prefixLength = absoluteHost.length() - suffix.length();
                        // The host part before the suffix must contain no dot, so the wildcard
                        // covers one label. "a.example.com." leaves "a" and matches;
                        // "b.a.example.com." leaves "b.a" and does not.
                        if (prefixLength <= 0 || StringSearch.lastIndexOf(absoluteHost, '.', prefixLength - 1, 4) == -1) {
                            matches = true;
                        }
                    }
                }
            }
            if (matches) {
                return true;
            }
        }

        return false;
    }

    @Override
    public final boolean verify(String host, SSLSession session) {
        // Hosts that fail the ASCII-size check are rejected without reading the certificate.
        if (isAsciiOnly(host)) {
            try {
                // Only the first peer certificate is checked. An SSLException from the session,
                // such as an unverified peer, counts as no match.
                Certificate certificate = session.getPeerCertificates()[0];
                return matchesCertificate(host, (X509Certificate) certificate);
            } catch (SSLException e) {
                return false;
            }
        }
        return false;
    }
}
