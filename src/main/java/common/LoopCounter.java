package common;

/** The cursor of a hidden-string decoder (hr.telleza.android.crypto.KeystoreAesCipher). */
public final class LoopCounter {
    public int value;
}
