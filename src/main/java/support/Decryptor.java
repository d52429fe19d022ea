package support;

/** A cipher as the secure data reader calls it (hr.telleza.android.crypto.ResponseParser); common.DataCipher is one. */
public interface Decryptor extends common.CipherHandler {
    byte[] decrypt(byte[] data, byte[] extra);
}
