package o;

/** The bytes of a SecureCharArray; released once wiped. */
public final class SecureBuffer extends SecureBytes {
    public boolean released;

    /** Wipes the bytes and lets them go. */
    public void clear() {
        if (bytes != null) {
            wipe(bytes);
            bytes = null;
        }
        released = true;
        cleared = true;
    }
}
