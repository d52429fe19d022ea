package common;

/**
 * A secret text (passwords, client ids, key provisioning messages) of the token crypto.
 */
public final class SecureString {
    private final char[] chars;

    private SecureString(char[] chars) {
        this.chars = chars;
    }

    public static SecureString of(String text) {
        return new SecureString(text.toCharArray());
    }

    public char[] toCharArray() {
        return chars.clone();
    }

    @Override
    public String toString() {
        return new String(chars);
    }
}
