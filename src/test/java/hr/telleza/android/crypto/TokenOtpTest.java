package hr.telleza.android.crypto;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertThrows;

import common.OtpParameter;
import java.nio.charset.StandardCharsets;
import org.junit.Test;

/**
 * The token's one-time password from its key (RFC 4226's, which the server stand-in accepts as 755224 at
 * counter 0): OtpCalculator hands the counter to OcraCalculator's HMAC, and OcraCalculator's OCRA suite names
 * are hidden strings: the path ends there.
 */
public class TokenOtpTest {
    @Test
    public void otpEndsAtOcraCalculatorsHiddenSuiteNames() {
        byte[] key = "12345678901234567890".getBytes(StandardCharsets.US_ASCII);
        Throwable end = assertThrows(ExceptionInInitializerError.class, () -> OtpCalculator.computeOtp(key,
                new OtpParameter("0"), new OtpParameter("6"), new OtpParameter("false"), new OtpParameter("-1")));
        assertEquals("hidden string node StringChain is not in this build", end.getCause().getMessage());
    }
}
