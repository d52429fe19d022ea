package hr.telleza.android.crypto;

import java.security.GeneralSecurityException;
import java.security.Key;
import java.security.MessageDigest;

import javax.crypto.Mac;

/** Checks the ValueMAC of an encrypted key of the key container (RFC 6030): the MAC over the encrypted value. */
public final class MacVerifier {
    private final Mac mac;

    private MacVerifier(Mac mac) {
        this.mac = mac;
    }

    public static MacVerifier getInstance(PskcMacAlgorithm algorithm, Key key) {
        try {
            Mac mac = Mac.getInstance(algorithm.getAlgorithmName());
            mac.init(key);
            return new MacVerifier(mac);
        } catch (GeneralSecurityException e) {
            throw new CryptoException(e.getMessage(), e);
        }
    }

    public final boolean verify(byte[] encryptedValue, byte[] valueMac) {
        return valueMac != null && MessageDigest.isEqual(mac.doFinal(encryptedValue), valueMac);
    }
}
