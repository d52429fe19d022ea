package support;

/**
 * Encodes characters into the code words of one encoding mode.
 */
public abstract class CharEncoder {
    /** The mode's number. */
    public abstract int getEncodingMode();

    /** Appends the code words of {@code c} to {@code sb} and returns how many it appended. */
    abstract int encodeChar(char c, StringBuilder sb);
}
