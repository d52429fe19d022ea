/*
 * Holds two int helpers: an in-place array reversal and a byte-wise table mix.
 */
package core;

public final class CipherRound {
    public static void reverse(int[] values) {
        // Swaps pairs from both ends toward the middle; an odd-length array keeps its middle
        // element in place.
        for (int i = 0; i < values.length / 2; i++) {
            int swap = values[i];
            values[i] = values[(values.length - i) - 1];
            values[(values.length - i) - 1] = swap;
        }
    }

    // Mixes the four bytes of the input through the four lookup tables.
    public static int transform(int i) {
        SboxTable table = SboxTable.instance;
        // The top byte indexes table 0 and the bottom byte table 3; int addition wraps on
        // overflow.
        return ((table.sboxes[0][(i >>> 24) & 255] + table.sboxes[1][(i >>> 16) & 255]) ^ table.sboxes[2][(i >>> 8) & 255]) + table.sboxes[3][i & 255];
    }

    public int second;
    public int third;
    public int first;
}
