/*
 * Reads counter, timestamp and time-step settings from the OCRA suite string stored under
 * preset11, and the session time from preset06, for OcraEngine. It also splits a formatted code
 * into fixed-size groups. Where no value is found, 60 seconds is the default.
 */
package hr.telleza.android.crypto;

import java.util.Objects;

import common.DataRecord;
import common.DecimalValue;
import common.ErrorCodeException;
import common.TextBuffer;

import hr.telleza.android.otp.TokenConstants.ExtendedPresets;

public class OcraSuiteParser implements DigitGrouper {

    /**
     * Splits the text into chunks of maxGroupSize and joins them with the separator; for example,
     * "1234567" with '-' and 3 gives "123-456-7".
     */
    @Override
    public String group(String formatted, char groupSeparator, int maxGroupSize) {

        Objects.requireNonNull(formatted, "input == null");
        if (maxGroupSize <= 0) {
            throw new IllegalArgumentException(
                    "Step must be greater than zero!"
            );
        }

        final int size = formatted.length();
        StringBuilder builder = new StringBuilder();

        for (int start = 0; start < size; start += maxGroupSize) {
            int end = Math.min(start + maxGroupSize, size);
            String part = formatted.substring(start, end);
            builder.append(part).append(groupSeparator);
        }

        // A separator is appended after every chunk, so the last one is removed.
        builder.deleteCharAt(builder.length() - 1);

        return builder.toString();
    }

    /**
     * Only called after hasTimestamp has found a 't' in the last segment, so the last 't' marks
     * the T field. For "...-t30s", "30s" becomes 30 * 1 = 30, and "t1m" becomes 60.
     */
    static long parseTimeStep(DataRecord otpSuite) throws ErrorCodeException {
        TextBuffer otpSuiteString =
                new TextBuffer(otpSuite.getAttribute(((ExtendedPresets) null).preset11.value));

        int tIndex = otpSuiteString.toLowerCase().lastIndexOf('t');
        if (tIndex != -1) {
            ++tIndex; // move past 't' to the time step value

            otpSuiteString =
                    otpSuiteString.substring(tIndex, otpSuiteString.length())
                            .toLowerCase();

            int t = new DecimalValue(
                    otpSuiteString.substring(0, otpSuiteString.length() - 1)
            ).intValue();

            final int multiplier;

            switch (otpSuiteString.charAt(otpSuiteString.length() - 1)) {

                case 'h':
                    multiplier = 3600;
                    break;
                case 'm':
                    multiplier = 60;
                    break;
                case 's':
                    multiplier = 1;
                    break;
                default:
                    // An unknown unit letter falls back to 60 seconds, the same value used when
                    // there is no 't' at all.
                    return 60L;
            }

            return t * multiplier;

        }

        return 60L;

    }

    /**
     * Uses the preset06 attribute as a number of seconds when present, otherwise 60.
     */
    static long readSessionTime(DataRecord otpSuites) throws ErrorCodeException {
        if (otpSuites.getAttribute(((ExtendedPresets) null).preset06.value) != null) {
            return otpSuites.getAttribute(((ExtendedPresets) null).preset06.value).longValue();
        } else {
            return 60L;
        }
    }

    /**
     * Any 'c' after the first colon counts as a counter field.
     */
    static boolean hasCounter(DataRecord otpSuites) throws ErrorCodeException {
        TextBuffer suite =
                new TextBuffer(otpSuites.getAttribute(((ExtendedPresets) null).preset11.value));

        suite =
                suite.substring(
                        suite.indexOf(':') + 1,
                        suite.length()
                ).toLowerCase();
        return suite.indexOf('c', 0) != -1;
    }

    /**
     * Searches only the text after the last colon, so a 't' in an earlier segment does not count.
     */
    static boolean hasTimestamp(DataRecord otpSuites) throws ErrorCodeException {
        TextBuffer suite =
                new TextBuffer(otpSuites.getAttribute(((ExtendedPresets) null).preset11.value));

        suite =
                suite.substring(
                        suite.lastIndexOf(':') + 1,
                        suite.length()
                ).toLowerCase();
        return suite.indexOf('t', 0) != -1;
    }
}
