package o;

import java.util.Arrays;

/** Bytes that are wiped once used: IconCompatParcelizer tells that they are gone. */
public class requiresAutofocus {
    public byte[] RemoteActionCompatParcelizer;
    public boolean IconCompatParcelizer;

    public requiresAutofocus(byte[] bytes) {
        this.RemoteActionCompatParcelizer = bytes;
    }

    /** No bytes (a field every key record of hr.telleza.android.crypto.SecureExchangeClient leaves empty). */
    public static requiresAutofocus IconCompatParcelizer() {
        return new requiresAutofocus(new byte[0]);
    }

    /** Bytes holding the number, big-endian (a length the crypto writes beside its texts). */
    public static requiresAutofocus RemoteActionCompatParcelizer(int value) {
        return new requiresAutofocus(java.nio.ByteBuffer.allocate(4).putInt(value).array());
    }

    /** A number as requiresAutofocus.RemoteActionCompatParcelizer(int) gives it, for a long (the 8 bytes, big-endian). */
    public static requiresAutofocus MediaBrowserCompatCustomActionResultReceiver(long value) {
        return new requiresAutofocus(java.nio.ByteBuffer.allocate(8).putLong(value).array());
    }

    /** The bytes through the cipher with the key (the passthrough cipher gives a copy). */
    public final byte[] MediaBrowserCompatCustomActionResultReceiver(common.DataCipher cipher, byte[] key) {
        return cipher.encrypt(RemoteActionCompatParcelizer, key);
    }

    /** The bytes as a key (hr.telleza.android.crypto.AesCipher): through the cipher with the key. */
    public final byte[] deriveKey(common.DataCipher cipher, byte[] key) {
        return MediaBrowserCompatCustomActionResultReceiver(cipher, key);
    }

    public final byte[] toBytes(common.DataCipher cipher, byte[] key) {
        return MediaBrowserCompatCustomActionResultReceiver(cipher, key);
    }

    /** The number the 4 bytes hold (RemoteActionCompatParcelizer(int), a secure file's key id). */
    public final int read() {
        return java.nio.ByteBuffer.wrap(RemoteActionCompatParcelizer).getInt();
    }

    /** Zeroes the bytes (a key id before its MAC quarters are folded in). */
    public static void read(byte[] bytes) {
        write(bytes);
    }

    /** Zeroes the bytes. */
    public static void write(byte[] bytes) {
        Arrays.fill(bytes, (byte) 0);
    }

    /** Wipes the bytes and marks them gone. */
    public final void MediaBrowserCompatCustomActionResultReceiver() {
        if (RemoteActionCompatParcelizer != null) {
            write(RemoteActionCompatParcelizer);
            RemoteActionCompatParcelizer = null;
        }
        IconCompatParcelizer = true;
    }

    /** Wipes the bytes and marks them gone (the name o.upcaNativeGet and o.upceNativeSet call). */
    public final void clear() {
        MediaBrowserCompatCustomActionResultReceiver();
    }
}
