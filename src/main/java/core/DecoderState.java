package core;

/**
 * The cursor of core.AesCrypto's hidden-string decoder: the position and seed it advances. The
 * packed strings are hidden values: unpacking them is not in this build and throws.
 */
final class DecoderState {
    int index;
    int seed;

    static char[] unpack(long key, char[] encoded, int offset) {
        throw new IllegalStateException("hidden strings are not decoded in this build");
    }
}
