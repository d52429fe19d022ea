package app;

/** The authentication tag of an authenticated (AEAD) cipher input. */
public interface AuthTagProvider {
    byte[] getAuthTag();
}
