package common;

/** The position of HmacSigner's string decoding loop. */
public final class IndexHolder {
    public int index;
}
