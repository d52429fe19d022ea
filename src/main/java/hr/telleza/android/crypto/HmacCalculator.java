package hr.telleza.android.crypto;

import java.nio.charset.StandardCharsets;
import java.security.GeneralSecurityException;
import java.security.Key;

import javax.crypto.Mac;

/** The MAC over a DSKPP exchange (PskcReader): the client's and the server's nonce, in that order. */
public final class HmacCalculator {
    private final Mac mac;

    private HmacCalculator(Mac mac) {
        this.mac = mac;
    }

    public static HmacCalculator getInstance(DskppMacAlgorithm algorithm, Key key) {
        try {
            Mac mac = Mac.getInstance(algorithm.getAlgorithmName());
            mac.init(key);
            return new HmacCalculator(mac);
        } catch (GeneralSecurityException e) {
            throw new CryptoException(e.getMessage(), e);
        }
    }

    public final byte[] calculate(String clientNonce, String serverNonce) {
        mac.update(clientNonce.getBytes(StandardCharsets.UTF_8));
        return mac.doFinal(serverNonce.getBytes(StandardCharsets.UTF_8));
    }
}
