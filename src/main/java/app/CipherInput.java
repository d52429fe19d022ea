package app;

import java.io.InputStream;
import javax.crypto.SecretKey;

/**
 * What a cipher run reads: the data stream, its key, the second stream (the additional data) and the IV.
 */
public class CipherInput {
    protected final InputStream input;
    protected final SecretKey key;
    protected final InputStream additionalInput;
    protected final byte[] iv;

    public CipherInput(InputStream input, SecretKey key, InputStream additionalInput, byte[] iv) {
        this.input = input;
        this.key = key;
        this.additionalInput = additionalInput;
        this.iv = iv;
    }
}
