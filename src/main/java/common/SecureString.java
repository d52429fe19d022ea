package common;

/**
 * A secret text (passwords, client ids, key provisioning messages) of the token crypto.
 */
public class SecureString extends core.ProtectedValue implements support.aztecNativeGet {
    private final char[] chars;

    /** Its characters, as a CharString's (a key store writes them as bytes through a cipher). */
    public final CharString.Chars content;

    /** Its characters as UTF-8 bytes (o.aztecNativeGet, the same secret text under its other name, reads them). */
    public final o.requiresAutofocus write;

    protected SecureString(char[] chars) {
        this.chars = chars;
        this.content = new CharString.Chars(chars);
        this.write = new o.requiresAutofocus(new String(chars).getBytes(java.nio.charset.StandardCharsets.UTF_8));
    }

    /** The text the UTF-8 bytes hold (a key that a key store unwrapped). */
    public SecureString(SecretBytes bytes) {
        this(new String(bytes.RemoteActionCompatParcelizer, java.nio.charset.StandardCharsets.UTF_8).toCharArray());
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
