/*
 * Base class for Base64 encoders and decoders; it holds a non-null alphabet that subclasses read.
 */
package o;

class Base64Codec {
    protected final Alphabet alphabet;

    Base64Codec(Alphabet alphabet) {
        if (alphabet != null) {
            this.alphabet = alphabet;
            return;
        }
        throw new IllegalArgumentException("Base64 argument cannot be null");
    }
}
