package o;

/**
 * Feistel-style block cipher rounds over two 32-bit halves.
 */
public final class CipherRounds {

    /**
     * Runs the given number of rounds over a block and writes the result into {@code cipherPair}.
     *
     * @param left The left half of the block.
     * @param right The right half of the block.
     * @param encrypt When false, the key order is reversed for the rounds and restored afterwards.
     * @param rounds Number of rounds to process.
     * @param keys Round keys; the last two are applied after the rounds.
     * @param θTable The four substitution boxes.
     * @param cipherPair Receives the resulting halves.
     */
    public static void process(int left, int right, boolean encrypt, int rounds, int[] keys,
                                      int[][] θTable, int[] cipherPair) {

        int f; // Left half mixed with the round key.
        int limit = rounds;
        // The caller's key array is reversed in place and put back after the rounds. If an index
        // error is thrown between, it stays reversed.
        if (!encrypt) reverse(keys);

        // keys needs at least rounds + 2 entries, for example 18 keys for 16 rounds.
        for(int i = 0; i < limit; ++i) {

            //Xor the left half with the round key
            f = left ^ keys[i];

            // New left half: right half xored with the substituted value.
            left = right ^ substitute(f, θTable);

            // New right half: the keyed left half.
            right = f;

        }

        // Apply the two final keys
        left ^= keys[keys.length - 2];
        right ^= keys[keys.length - 1];

        // Restore the key order
        if(!encrypt) reverse(keys);

        // Swap halves.
        cipherPair[0] = right;
        // Halves are written swapped, undoing the exchange made by the last round.
        cipherPair[1] = left;

    }

    /**
     * Reverses the array in place.
     **/
    private static void reverse(int[] keys) {
        int temp;
        // For an odd length the middle key stays where it is.
        for(int i = 0; i < keys.length / 2; ++i) {
            temp = keys[i];
            keys[i] = keys[keys.length - i - 1];
            keys[keys.length - i - 1] = temp;
        }
    }

    /**
     * Round function built from four substitution boxes.
     * @param roundInput Input to the round function.
     * @param sBox S-boxes
     * @return Output of the round function.
     */
    private static int substitute(int roundInput, int[][] sBox) {
        int a, b, c, d;

        // The unsigned shift leaves only the top byte, so no mask is needed. Each box therefore
        // needs 256 entries.
        a = roundInput >>> 24;
        b = roundInput >>> 16 & 0xFF;
        c = roundInput >>> 8 & 0xFF;
        d = roundInput & 0xFF;

        // + binds tighter than ^, so this is ((S0[a] + S1[b]) ^ S2[c]) + S3[d], wrapping on
        // overflow.
        return (sBox[ /*Ω-box 1*/0][a] + sBox[ /*Ω-box 2*/1][b] ^ sBox[ /*Ω-box 3*/2][c]) + sBox[ /*Ω-box 4*/3][d];
    }
}
