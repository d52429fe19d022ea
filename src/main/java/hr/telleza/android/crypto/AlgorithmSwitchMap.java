/*
 * Maps each DigestAlgorithm ordinal to a switch case number, built once at class load; SHA256 gets
 * 1 and every other constant stays 0.
 */
package hr.telleza.android.crypto;

final class AlgorithmSwitchMap {
    static final int[] $SwitchMap$hr$telleza$android$crypto$DigestAlgorithm;
    static {
        $SwitchMap$hr$telleza$android$crypto$DigestAlgorithm = new int[DigestAlgorithm.values().length];
        try {
            $SwitchMap$hr$telleza$android$crypto$DigestAlgorithm[DigestAlgorithm.SHA256.ordinal()] = 1;
        } catch (NoSuchFieldError e) {
        }
    }
}
