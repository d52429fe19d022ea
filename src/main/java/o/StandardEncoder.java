/*
 * Base64 encoder that turns a byte array into a String through its alphabet, standard by default.
 * It always passes false to the alphabet's encode and rejects null input.
 */
package o;

class StandardEncoder extends Base64Codec implements Encoder {
    StandardEncoder() {
        this(Alphabet.STANDARD);
    }

    StandardEncoder(Alphabet alphabet) {
        super(alphabet);
    }

    @Override // o.Encoder
    public final Object encode(Object obj) {
        byte[] bArr = (byte[]) obj;
        if (bArr != null) {
            return new String(this.alphabet.encode(bArr, false));
        }
        throw new IllegalArgumentException("byte array argument cannot be null");
    }
}
