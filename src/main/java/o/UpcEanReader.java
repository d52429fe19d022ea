/*
 * Base for UPC/EAN readers, holding the guard, middle and digit width patterns plus a check-digit
 * test. A static block builds a twenty-row table that pairs each digit pattern with its reverse.
 */
package o;

public abstract class UpcEanReader extends LinearBarcodeReader {
    static final int[] GUARD_PATTERN = {1, 1, 1};
    static final int[] MIDDLE_PATTERN = {1, 1, 1, 1, 1};
    static final int[][] L_PATTERNS = {new int[]{3, 2, 1, 1}, new int[]{2, 2, 2, 1}, new int[]{2, 1, 2, 2}, new int[]{1, 4, 1, 1}, new int[]{1, 1, 3, 2}, new int[]{1, 2, 3, 1}, new int[]{1, 1, 1, 4}, new int[]{1, 3, 1, 2}, new int[]{1, 2, 1, 3}, new int[]{3, 1, 1, 2}};
    static final int[][] L_AND_REVERSED_PATTERNS;
    private final PatternFinder patternFinder = new PatternFinder();
    private final StringBuilder result = new StringBuilder(20);
    private final RowCounters counters = new RowCounters();

    protected UpcEanReader() {
    }

    /**
     * Weights digits from the right: the last counts once, the one before it three times, and so
     * on alternately; the weighted sum must be a multiple of ten. For "17" the 1 gives 3 and the 7
     * adds 7, for a total of 10, so the result is true. Empty input returns false, and any
     * non-digit character throws.
     */
    static boolean isValidLuhn(CharSequence charSequence) throws InvalidBarcodeException {
        int length = charSequence.length();
        if (length == 0) {
            return false;
        }
        int sum = 0;
        for (int i = length - 2; i >= 0; i -= 2) {
            int digit = charSequence.charAt(i) - '0';
            if (digit < 0 || digit > 9) {
                throw InvalidBarcodeException.getInstance();
            }
            sum += digit;
        }
        sum *= 3;
        for (int i = length - 1; i >= 0; i -= 2) {
            int digit = charSequence.charAt(i) - '0';
            if (digit < 0 || digit > 9) {
                throw InvalidBarcodeException.getInstance();
            }
            sum += digit;
        }
        return sum % 10 == 0;
    }

    static {
        // The first ten entries are the patterns as given, the next ten the same patterns reversed.
        L_AND_REVERSED_PATTERNS = new int[20][];
        System.arraycopy(L_PATTERNS, 0, L_AND_REVERSED_PATTERNS, 0, 10);
        // Row i+10 reverses row i, so {3,2,1,1} at row 0 becomes {1,1,2,3} at row 10.
        for (int i = 10; i < 20; i++) {
            int[] pattern = L_PATTERNS[i - 10];
            int[] reversed = new int[pattern.length];
            for (int j = 0; j < pattern.length; j++) {
                reversed[j] = pattern[(pattern.length - j) - 1];
            }
            L_AND_REVERSED_PATTERNS[i] = reversed;
        }
    }
}
