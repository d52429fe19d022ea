package hr.telleza.android.crypto;

/**
 * The authentication key length of a key provisioning request (KeyProvRequest); used only as a type.
 */
public final class AuthKeyLength {
}
