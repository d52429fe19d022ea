package hr.telleza.android.crypto;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import common.PinPolicy;
import org.junit.Test;

/** A new PIN within the policy's length passes unless it runs up, runs down or repeats a digit three times. */
public class PinPolicyValidatorTest {

    private static PinPolicy policy() {
        PinPolicy policy = new PinPolicy();
        policy.minLength = 4;
        policy.maxLength = 6;
        return policy;
    }

    private final PinPolicyValidator validator = new PinPolicyValidator();

    @Test
    public void patternsAreRejected() {
        assertTrue(validator.validatePin("1593".toCharArray(), policy()));
        assertFalse(validator.validatePin("9123".toCharArray(), policy()));
        assertFalse(validator.validatePin("8765".toCharArray(), policy()));
        assertFalse(validator.validatePin("5111".toCharArray(), policy()));
    }

    @Test
    public void twoAlternatingDigitsFailWhenThreeDistinctAreRequired() {
        PinPolicy policy = policy();
        policy.requireDistinct = true;
        assertFalse(validator.validatePin("1212".toCharArray(), policy));
        assertTrue(validator.validatePin("1593".toCharArray(), policy));
    }

    @Test(expected = IllegalArgumentException.class)
    public void shortPinIsRefused() {
        validator.validatePin("159".toCharArray(), policy());
    }

    @Test(expected = IllegalArgumentException.class)
    public void longPinIsRefused() {
        validator.validatePin("1593571".toCharArray(), policy());
    }
}
