/*
 * Computes a one-time password. The steps are an HMAC-SHA1 of the encoded value under the key,
 * dynamic truncation to a 31-bit number, reduction to the requested digit count, an optional Luhn
 * check digit, and left padding to the output length. The offset parameter can override where
 * truncation reads.
 */
package hr.telleza.android.crypto;

import common.OtpException;
import common.OtpParameter;
import app.SecureChars;
import common.SecureCharsBuilder;

public final class OtpCalculator {
    private static final int[] luhnDoubleMap = { 0, 2, 4, 6, 8, 1, 3, 5, 7, 9 };
    /**
     * Indexed by digit count, so type must give 0 to 8 or the lookup throws.
     */
    private static final int[] POWERS_OF_TEN = { 1, 10, 100, 1_000, 10_000, 100_000, 1_000_000, 10_000_000, 100_000_000 };

    public static SecureChars computeOtp(byte[] key, OtpParameter value, OtpParameter type, OtpParameter checksumLength, OtpParameter offset) throws OtpException {
        int code; // DT(S)
        long otp; // S mod 10^d
        int length;  // Output length
        int digits; // Number of digits
        OtpParameter checksum = checksumLength;
        PassthroughCipher byteWriter;
        byte[] hash;

        checksum.booleanValue(); // ignored
        digits = type.intValue();
        length = checksum.booleanValue() ? digits + 1 : digits;

        byteWriter = PassthroughCipher.getInstance();
        hash = OcraCalculator.hmac("HmacSHA1", key, value.encode(byteWriter, null));


        // dynamic truncation:
        int dt = hash[ hash.length - 1 ] & 0xf;

        int paramDt = offset.intValue();

        // only use the default offset, if the parameter is outside the expected range
        if ( paramDt >= 0 && paramDt < hash.length - 4) {
            dt = paramDt;
        }

        // Masking the top byte with 0x7f keeps code non-negative, so the modulo below cannot go
        // negative.
        code = (
              (hash[dt + 0] & 0x7f) << 24
            | (hash[dt + 1] & 0xff) << 16
            | (hash[dt + 2] & 0xff) << 8
            | (hash[dt + 3] & 0xff)
        );

        otp = code % POWERS_OF_TEN[ type.intValue() ];


        if ( checksumLength.booleanValue() ) {
            long _otp = otp;
            boolean toggle = true;
            int checksumCalc = 0;
            // Example with 6 digits and otp 755224, read from the right: 4 doubles to 8, 2 stays,
            // 2 doubles to 4, 5 stays, 5 doubles to 1, 7 stays. The sum 27 gives check digit 3 and
            // the output 7552243.
            for (int i = type.intValue(); i > 0; i--) {
                int _digit = (int) ( _otp % 10 );
                _otp /= 10;
                if (toggle) {
                    _digit = luhnDoubleMap[_digit];
                }
                toggle = !toggle;
                checksumCalc += _digit;
            }
            checksumCalc = checksumCalc % 10;
            checksumCalc = (checksumCalc > 0 ? 10 - checksumCalc : checksumCalc);

            otp = otp * 10 + checksumCalc;
        }

        String _otp = Integer.toString((int) otp);

        // encode
        SecureCharsBuilder builder = new SecureCharsBuilder(
            SecureChars.of( _otp.toCharArray() )
        );

        // add leading zeros, if specified
        return (
                builder.value.length() < length ? builder.padLeft(length - builder.value.length()) : builder
        ).value;
    }

}
