package support;

import java.nio.ByteBuffer;

import common.CryptoValue;

/** A value of a secure data entry as the reader (hr.telleza.android.crypto.ResponseParser) reads it back. */
public final class DataValue extends CryptoValue {
    public DataValue() {
        super(new byte[0]);
    }

    public DataValue(byte[] bytes) {
        super(bytes);
    }

    /** The length the 4 bytes hold (CryptoValue.of). */
    public final int read() {
        return ByteBuffer.wrap(RemoteActionCompatParcelizer).getInt();
    }

    /** Takes the value decrypted from the data, with the extra bytes the writer encrypted it with. */
    public final void read(byte[] data, Decryptor decryptor, byte[] extra) {
        RemoteActionCompatParcelizer = decryptor.decrypt(data, extra);
    }
}
