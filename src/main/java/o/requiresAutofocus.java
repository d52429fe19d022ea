package o;

import java.util.Arrays;

/** Bytes that are wiped once used: IconCompatParcelizer tells that they are gone. */
public final class requiresAutofocus {
    public byte[] RemoteActionCompatParcelizer;
    public boolean IconCompatParcelizer;

    public requiresAutofocus(byte[] bytes) {
        this.RemoteActionCompatParcelizer = bytes;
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
