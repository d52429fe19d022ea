package common;

/**
 * A secret text (passwords, client ids, key provisioning messages) of the token crypto; its callers
 * in the build use it only as a type.
 */
public final class SecureString {
}
