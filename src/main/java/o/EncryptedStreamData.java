/*
 * Bundles a source stream and secret key with a second stream and an IV, and exposes the stream
 * and IV through StreamProvider and IvProvider.
 */
package o;

import java.io.InputStream;

import javax.crypto.SecretKey;

public class EncryptedStreamData extends KeyedSource<InputStream, SecretKey> implements StreamProvider, IvProvider {
    private final InputStream extraStream;
    private final byte[] iv;

    EncryptedStreamData(InputStream source, SecretKey key, InputStream extraStream, byte[] iv) {
        super(source, null, null, key);
        this.extraStream = extraStream;
        this.iv = iv;
    }

    @Override
    public final InputStream getStream() {
        // Returns the extra stream, not the source handed to the superclass.
        return this.extraStream;
    }

    @Override
    public final byte[] getIv() {
        return this.iv;
    }
}
