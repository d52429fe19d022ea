package common;

/** The seed and position of AesKeyDecryptor's string decoding loop. */
public final class StringDecoderState {
    public int seed;
    public int index;
}
