/*
 * Turns certificate text from one form into another. toPem wraps a bare Base64 DER string in a PEM
 * block of 64-character lines. sha256Pin parses PEM text as an X.509 certificate and returns the
 * hex SHA-256 digest of its encoded public key, or null when anything fails.
 */
package net.jalvovia;

import com.tencent.cloud.huiyansdkface.okio.ByteString;

import java.io.ByteArrayInputStream;
import java.io.InputStream;
import java.security.MessageDigest;
import java.security.cert.CertificateFactory;

public class CertificateUtil {

    public static String toPem(String base64der) {
        String src = base64der.trim();
        StringBuilder sb = new StringBuilder();
        sb.append("-----BEGIN CERTIFICATE-----\n");
        int length = src.length();
        int pos = 64;
        int k = 0;
        // Each pass writes one full 64-character line. For a 130-character input it writes [0,64)
        // and [64,128), then pos becomes 192 and the loop stops.
        while (pos <= length) {
            sb.append(src.substring(k, pos) + "\n");
            k = pos;
            pos += 64;
        }
        // This handles the characters left over after the full lines. 130 % 64 leaves 2, so
        // [128,130) becomes the last line, while a length of exactly 128 adds nothing here.
        int tail = length % 64;
        if (tail > 0) {
            sb.append(src.substring(length - tail, length) + "\n");

        }
        sb.append("-----END CERTIFICATE-----");
        return sb.toString();
    }

    public static String sha256Pin(String multiLine) {
        try {
            CertificateFactory factory = CertificateFactory.getInstance("X.509");
            InputStream inputStream = new ByteArrayInputStream(multiLine.getBytes());
            java.security.cert.X509Certificate x509Certificate =
                    (java.security.cert.X509Certificate) factory.generateCertificate(inputStream);
            MessageDigest messageDigest = MessageDigest.getInstance("SHA256");
            byte[] bytes = messageDigest.digest(x509Certificate.getPublicKey().getEncoded());
            String pin = ByteString.of(bytes).hex();
            return pin;
        } catch (Exception e) {
            e.printStackTrace();
        }
        return null;
    }

}
