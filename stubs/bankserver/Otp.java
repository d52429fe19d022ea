package bankserver;

import java.math.BigInteger;
import java.nio.ByteBuffer;
import java.nio.charset.StandardCharsets;
import java.security.GeneralSecurityException;
import javax.crypto.Mac;
import javax.crypto.spec.SecretKeySpec;

/**
 * Stand-in server (see BankServer): the one-time passwords the app's token computes, checked the same way
 * the app computes them (hr.telleza.android.crypto.OtpCalculator / OcraCalculator): an HMAC-SHA1 over the
 * moving factor, dynamic truncation to 31 bits and reduction to the digits; OCRA (RFC 6287) for answers to
 * a numeric challenge.
 */
final class Otp {
    /** The OCRA suite of the challenges this server hands out: HMAC-SHA1, 6 digits, numeric question of up to 8. */
    static final String OCRA_SUITE = "OCRA-1:HOTP-SHA1-6:QN08";
    static final int DIGITS = 6;

    private Otp() {
    }

    /** HOTP of the counter: the 8-byte big-endian counter is the HMAC's message. */
    static String hotp(byte[] key, long counter, int digits) {
        return truncate(hmacSha1(key, ByteBuffer.allocate(8).putLong(counter).array()), digits);
    }

    /** OCRA answer to a numeric question: suite, a zero byte, the question as hex, padded to 128 bytes. */
    static String ocra(byte[] key, String suite, String question) {
        String hex = new BigInteger(question).toString(16).toUpperCase();
        StringBuilder padded = new StringBuilder(hex);
        while (padded.length() < 256) {
            padded.append('0');
        }
        byte[] suiteBytes = suite.getBytes(StandardCharsets.US_ASCII);
        ByteBuffer message = ByteBuffer.allocate(suiteBytes.length + 1 + 128);
        message.put(suiteBytes).put((byte) 0).put(new BigInteger("10" + padded, 16).toByteArray(), 1, 128);
        return truncate(hmacSha1(key, message.array()), Integer.parseInt(suite.replaceAll(".*HOTP-SHA1-(\\d+).*", "$1")));
    }

    /** The counter after the one whose code matches, looking up to window steps ahead; -1 when none does. */
    static long matchCounter(byte[] key, long counter, int window, String code) {
        for (long c = counter; c < counter + window; c++) {
            if (hotp(key, c, DIGITS).equals(code)) {
                return c + 1;
            }
        }
        return -1;
    }

    private static String truncate(byte[] hash, int digits) {
        int offset = hash[hash.length - 1] & 0xf;
        int binary = (hash[offset] & 0x7f) << 24 | (hash[offset + 1] & 0xff) << 16
                | (hash[offset + 2] & 0xff) << 8 | (hash[offset + 3] & 0xff);
        StringBuilder code = new StringBuilder(Integer.toString(binary % (int) Math.pow(10, digits)));
        while (code.length() < digits) {
            code.insert(0, '0');
        }
        return code.toString();
    }

    static byte[] hmacSha1(byte[] key, byte[] message) {
        return hmac("HmacSHA1", key, message);
    }

    static byte[] hmac(String algorithm, byte[] key, byte[] message) {
        try {
            Mac mac = Mac.getInstance(algorithm);
            mac.init(new SecretKeySpec(key, algorithm));
            return mac.doFinal(message);
        } catch (GeneralSecurityException e) {
            throw new IllegalStateException(e);
        }
    }
}
