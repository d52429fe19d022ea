package o;

/** The cursor of o.SecureContainer's hidden-string decoder; the decoder itself is hidden and not in this build. */
final class DecoderState {
    int index;
    int position;

    static char[] prepare(long seed, char[] encoded, int shift) {
        throw new IllegalStateException("The hidden string decoder is not in this build");
    }
}
