/*
 * Checks a PIN against a PinPolicy: an out-of-range length throws, then static scans over the char
 * array reject three-character ascending, descending or repeated runs and all-identical PINs, and
 * a policy may also require three distinct characters.
 */
package hr.telleza.android.crypto;

import java.util.HashSet;
import java.util.Set;

import common.PinPolicy;

public final class PinPolicyValidator {
    /**
     * Looks for three neighbours each one code unit above the last, such as "345" or "cde"; a PIN
     * shorter than three never matches.
     */
    private static boolean hasAscendingRun(char[] pin) {
        for (int i = 0; i < pin.length - 2; i++) {
            char c = pin[i];
            char c2 = pin[i + 1];
            if (c == c2 - 1 && c2 == pin[i + 2] - 1) {
                return true;
            }
        }
        return false;
    }

    private static boolean hasDescendingRun(char[] pin) {
        for (int i = 0; i < pin.length - 2; i++) {
            char c = pin[i];
            char c2 = pin[i + 1];
            if (c == c2 + 1 && c2 == pin[i + 2] + 1) {
                return true;
            }
        }
        return false;
    }

    /**
     * matches starts at 1 and gains one per equal neighbour in the window i..i+2, so it reaches 3
     * only for a triple such as "777".
     */
    private static boolean hasRepeatingRun(char[] pin) {
        for (int i = 0; i <= pin.length - 3; i++) {
            int j = i;
            int matches = 1;
            while (j < i + 2) {
                char c = pin[j];
                j++;
                if (c == pin[j]) {
                    matches++;
                }
            }
            if (matches == 3) {
                return true;
            }
        }
        return false;
    }

    private static boolean hasThreeDistinctChars(char[] pin) {
        Set<Character> distinct = new HashSet<>();
        for (char c : pin) {
            distinct.add(Character.valueOf(c));
        }
        return distinct.size() >= 3;
    }

    /**
     * The loop does not run for length 0 or 1, so such a PIN counts as all-same and validatePin
     * then returns false.
     */
    private static boolean isAllSameChar(char[] pin) {
        boolean same = true;
        for (int i = 0; i < pin.length - 1; i++) {
            same &= pin[i] == pin[i + 1];
        }
        return same;
    }

    public final boolean validatePin(char[] pin, PinPolicy policy) {
        if (pin == null) {
            throw new NullPointerException("pin cannot be null");
        }
        // Both bounds are inclusive: a length equal to minLength or maxLength passes.
        if (pin.length < policy.minLength) {
            throw new IllegalArgumentException("pin length too short");
        }
        if (pin.length > policy.maxLength) {
            throw new IllegalArgumentException("pin length too long");
        }
        // The policy flags are read, but every pattern check is applied regardless of them; the
        // distinct-character rule applies only when the policy requires it.
        boolean rejectAscending = policy.rejectAscending;
        boolean ascending = hasAscendingRun(pin);
        boolean rejectDescending = policy.rejectDescending;
        // The && operators short-circuit, so later scans run only while the PIN is still valid;
        // the result is the same either way.
        boolean valid = !ascending && !hasDescendingRun(pin);
        boolean rejectAllSame = policy.rejectAllSame;
        valid = valid && !isAllSameChar(pin);
        boolean rejectRepeating = policy.rejectRepeating;
        valid = valid && !hasRepeatingRun(pin);
        boolean requireDistinct = policy.requireDistinct;
        return valid && (!requireDistinct || hasThreeDistinctChars(pin));
    }
}
