package common;

/**
 * Secret characters held apart from the array they were given in, handed out as a copy.
 */
public final class SecretChars {

    private final char[] chars;

    private SecretChars(char[] chars) {
        this.chars = chars;
    }

    public static SecretChars write(char[] characters) {
        return new SecretChars(characters.clone());
    }

    public char[] toChars() {
        return chars.clone();
    }
}
