/*
 * Lists the two key-encryption algorithms, each with a string value. parse maps an input string to
 * a constant by comparing it against those values.
 */
package hr.telleza.android.crypto;

import common.Checks;

/**
 * Algorithm used for key encryption.
 */
public enum CipherAlgorithm {
    
    AES_CBC_128(""),
    AES128_KEY_WRAP("");

    public final String getValue() {
        return value;
    }

    private String value;

    public static CipherAlgorithm[] getAlgorithms(){
        return CipherAlgorithm.class.getEnumConstants();
    }

    /**
     * parse returns null for null or empty input and when nothing matches. Otherwise it returns
     * the first constant, in declaration order, whose value equals the normalized text.
     */
    public static CipherAlgorithm parse(final String s) {
        if (Checks.isNullOrEmpty(s))
            return null;

        final String normalized = s.trim().replaceAll("", "").replaceAll("", "");
        for (CipherAlgorithm algorithm: CipherAlgorithm.getAlgorithms())
            if (algorithm.value.equals(normalized))
                return algorithm;

        return null;
    }

    CipherAlgorithm(final String value) {
        this.value = value;
    }
}
