package o;

/** The cursor of a hidden-string decoder (hr.telleza.android.crypto.KeyStoreCipherManager). */
public final class setChipBackgroundColor {
    public int read;
}
