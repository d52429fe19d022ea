package common;

/** The cursor of a hidden-string decoder (hr.telleza.android.crypto.SecureDataWriter). */
public final class DecodeState {
    public int index;
    public int length;
}
