/*
 * Trims a trailing run of one repeated character from a string.
 */
package cz.ralnono.zenid.sdk.internal.util;

public class StringUtils {

    private StringUtils() {
        throw new AssertionError("Instantiating utility class.");
    }

    /**
     * Null or empty input gives null; if every character matches, e.g. "xx" with 'x', the result
     * is the empty string.
     */
    public static String dropLastChars(String words, char c) {
        if (words == null || words.isEmpty()) {
            return null;
        }
        int counter = 0;
        for (int i = words.length() - 1; i >= 0 && words.charAt(i) == c; i--) {
            counter++;
        }
        return words.substring(0, words.length() - counter);
    }

}
