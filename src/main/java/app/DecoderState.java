package app;

/** The cursor of CipherPolicy's hidden-string decoder: the table position, the characters read and their count. */
final class DecoderState {
    int index;
    char current;
    char previous;
    int count;
    int offset;

    /** A hidden call (SessionHelper's decoder: the table's characters for a key and seed): not in this build. */
    static char[] prepare(long key, char[] chars, int seed) {
        throw new IllegalStateException("The hidden decoder is not in this build");
    }
}
