package common;

/**
 * A secret text (passwords, client ids, key provisioning messages) of the token crypto.
 */
public class SecureString extends core.ProtectedValue implements support.aztecNativeGet {
    private final char[] chars;

    protected SecureString(char[] chars) {
        this.chars = chars;
    }

    public static SecureString of(String text) {
        return new SecureString(text.toCharArray());
    }

    @Override
    public char[] getChars() {
        return chars.clone();
    }

    public char[] toCharArray() {
        return chars.clone();
    }

    @Override
    public String toString() {
        return new String(chars);
    }
}
