package common;

/**
 * A cipher of byte arrays: data encrypted or decrypted with a second array (a key, a mask or
 * additional authenticated data, as the cipher takes it), its block size, and close to let its key go.
 */
public interface DataCipher {

    byte[] encrypt(byte[] data, byte[] extra);

    byte[] decrypt(byte[] data, byte[] extra);

    int getBlockSize();

    void close();
}
