package common;

/**
 * A cipher of byte arrays: data encrypted or decrypted with a second array (a key, a mask or
 * additional authenticated data, as the cipher takes it), its block size, and close to let its key go.
 */
public interface DataCipher extends support.Decryptor, o.setAutoScaleDetection {

    @Override
    byte[] encrypt(byte[] data, byte[] extra);

    @Override
    byte[] decrypt(byte[] data, byte[] extra);

    /** The cipher's block size; a cipher that names it getVersion (hr.telleza.android.crypto.KeystoreAesCipher) has it there. */
    @Override
    default int getBlockSize() {
        return getVersion();
    }

    default int getVersion() {
        return getBlockSize();
    }

    /** Encrypting, as the secure data writer (common.CipherHandler) names it. */
    @Override
    default byte[] process(byte[] data, byte[] extra) {
        return encrypt(data, extra);
    }

    void close();
}
