package common;

/** A cipher as the secure data writer calls it (hr.telleza.android.crypto.SecureDataWriter): its block size, and process = encrypt. */
public interface CipherHandler {
    int getBlockSize();

    byte[] process(byte[] data, byte[] extra);
}
