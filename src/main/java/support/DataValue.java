package support;

import common.CryptoValue;

/** A value of a secure data entry as the reader (hr.telleza.android.crypto.ResponseParser) reads it back. */
public final class DataValue extends CryptoValue {
    public DataValue() {
        super(new byte[0]);
    }

    public DataValue(byte[] bytes) {
        super(bytes);
    }

    /** Takes the value decrypted from the data, with the extra bytes the writer encrypted it with. */
    public final void read(byte[] data, Decryptor decryptor, byte[] extra) {
        RemoteActionCompatParcelizer = decryptor.decrypt(data, extra);
    }
}
