package o;

import java.security.GeneralSecurityException;
import java.security.KeyFactory;
import java.security.spec.X509EncodedKeySpec;
import java.util.Arrays;

import javax.crypto.Cipher;

/**
 * Wipes the bytes a secure file was written from (hr.telleza.android.crypto.SecureFileStore2); makes the cipher a key
 * provisioning hello encrypts its key data with (SecureExchangeClient).
 */
public final class CrashlyticsController4 {
    private CrashlyticsController4() {
    }

    public static void IconCompatParcelizer(byte[] bytes) {
        Arrays.fill(bytes, (byte) 0);
    }

    /**
     * RSA encryption (245 bytes a block: a 2048-bit key) with the public key the claims carry, Base64 X.509; the token
     * serial only selects this cipher over the plain hello.
     */
    public static Cipher write(aztecNativeGet tokenSn, aztecNativeGet claims) {
        try {
            Cipher cipher = Cipher.getInstance("RSA/ECB/PKCS1Padding");
            cipher.init(Cipher.ENCRYPT_MODE, KeyFactory.getInstance("RSA").generatePublic(
                    new X509EncodedKeySpec(android.util.Base64.decode(claims.toString(), android.util.Base64.DEFAULT))));
            return cipher;
        } catch (GeneralSecurityException e) {
            throw new IllegalArgumentException(e);
        }
    }
}
