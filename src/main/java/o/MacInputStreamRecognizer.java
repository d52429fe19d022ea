/*
 * Input stream wrapper set up with a provider and a key for a keyed MAC, which carries the
 * expected digest that getDigest returns.
 */
package o;

import java.io.InputStream;
import java.security.Key;
import java.security.Provider;

public final class MacInputStreamRecognizer<K extends Key> extends MacStreamBase<InputStream, K> implements KeyedDigest<K> {
    private final byte[] digest;

    public MacInputStreamRecognizer(InputStream inputStream, Provider provider, K k, byte[] bArr) {
        super(inputStream, provider, null, k);
        // A null or empty expected digest is rejected here, so getDigest never returns null or an
        // empty array.
        if (bArr != null && bArr.length != 0) {
            this.digest = bArr;
            return;
        }
        throw new IllegalArgumentException("Digest byte array cannot be null or empty.");
    }

    @Override // o.KeyedDigest
    public final byte[] getDigest() {
        return this.digest;
    }
}
