/*
 * Parses a self-signed PEM certificate and checks CertificateHostnameVerifier.matchesCertificate
 * against hosts that must or must not match it. trimIndent strips the block's common indent so
 * that each PEM line starts in the first column.
 */
package unnamed

import java.security.cert.CertificateFactory
import java.security.cert.X509Certificate
import org.junit.Assert.assertEquals
import org.junit.Test

/** HTTPS hosts are checked against the certificate's names: a wildcard covers one label only. */
class HostnameVerifierTest {
    // Self-signed, subject alternative names *.example.org and 127.0.0.1.
    private val certificate = CertificateFactory.getInstance("X.509").generateCertificate(
        """
        -----BEGIN CERTIFICATE-----
        MIIBVjCB/qADAgECAgkAkNQ77G1R6zMwCgYIKoZIzj0EAwIwDzENMAsGA1UEAxME
        dGVzdDAgFw0yNjEyMTUxNzE3MDJaGA8yMTI2MTEyMTE3MTcwMlowDzENMAsGA1UE
        AxMEdGVzdDBZMBMGByqGSM49AgEGCCqGSM49AwEHA0IABDHApfoYb+DquwXICgwn
        CesVfIT3/YhFOUUVzRwuUiRMrf88uy7ecZ1Yh83+MKD/LTT6ZtrE9UMBcuB2UZwW
        RR6jQTA/MB0GA1UdDgQWBBRUUAnPTjmAvdNrPMTCB8TLTcKfXjAeBgNVHREEFzAV
        gg0qLmV4YW1wbGUub3JnhwR/AAABMAoGCCqGSM49BAMCA0cAMEQCIBfu2NFhFCxk
        EatCKWPZuULpDC+uJzyUnNpf1axo6ldcAiAt8dzNQWuteXY405gwefPY8YHJcNTF
        L3qvA2C1MMWdhw==
        -----END CERTIFICATE-----
        """.trimIndent().byteInputStream()
    ) as X509Certificate

    @Test
    fun hostsMatchTheCertificateNames() {
        // Host names match without regard to case. The wildcard takes exactly one label, so it
        // fails for both two extra labels and none. An IP address has to match exactly.
        val cases = mapOf(
            "music.example.org" to true,
            "MUSIC.Example.org" to true,
            "a.music.example.org" to false,
            "example.org" to false,
            "127.0.0.1" to true,
            "127.0.0.2" to false,
        )
        for ((host, expected) in cases) {
            // The host is passed as the assertion message, so a failure names the case.
            assertEquals(host, expected, CertificateHostnameVerifier.matchesCertificate(host, certificate))
        }
    }
}
