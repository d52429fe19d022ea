package support;

/** The cursor of hr.telleza.android.crypto.AesCipher's hidden-string decoder. */
public final class DecodeCursor {
    public int position;
}
