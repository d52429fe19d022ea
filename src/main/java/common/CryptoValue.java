package common;

import java.nio.ByteBuffer;
import java.nio.ByteOrder;

import o.requiresAutofocus;

/** A value of a secure data entry (hr.telleza.android.crypto.SecureDataWriter): its bytes, written through a cipher, wiped once used. */
public class CryptoValue extends requiresAutofocus {
    public CryptoValue(byte[] bytes) {
        super(bytes);
    }

    /** A length as the writer writes it: 4 bytes, little-endian (the reader reverses them before reading). */
    public static CryptoValue of(int value) {
        return new CryptoValue(ByteBuffer.allocate(4).order(ByteOrder.LITTLE_ENDIAN).putInt(value).array());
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
