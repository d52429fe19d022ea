package common;

/** The cursor of hr.telleza.android.crypto.CipherSecretStore's hidden-string decoder. */
public final class CharCursor {
    public int position;
}
