package common;

import java.nio.ByteBuffer;

import o.requiresAutofocus;

/** A value of a secure data entry (hr.telleza.android.crypto.SecureDataWriter): its bytes, written through a cipher, wiped once used. */
public class CryptoValue extends requiresAutofocus {
    public CryptoValue(byte[] bytes) {
        super(bytes);
    }

    /** A length as the writer writes it: 4 bytes, big-endian. */
    public static CryptoValue of(int value) {
        return new CryptoValue(ByteBuffer.allocate(4).putInt(value).array());
    }

    public final byte[] encrypt(CipherHandler cipher, byte[] extra) {
        return cipher.process(RemoteActionCompatParcelizer, extra);
    }

    public static void wipe(byte[] bytes) {
        requiresAutofocus.write(bytes);
    }

    public final void destroy() {
        MediaBrowserCompatCustomActionResultReceiver();
    }
}
