package o;

/**
 * A checked decoder wraps another decoder, rejects null input and reports failures
 * as {@link DecodeException}.
 *
 * @param <T> the type from where the bytes are decoded.
 * @param <R> the type where bytes should be decoded to.
 */
final class CheckedDecoder<T, R> implements Decoder<T, R> {

    /**
     * The underlying decoder.
     */
    private final Decoder<T, R> decoder;

    /**
     * Wrap a decoder with a checked decoder.
     *
     * @param decoder the decoder to be used internally.
     */
    CheckedDecoder(final Decoder<T, R> decoder) {
            this.decoder = decoder;
    }

    @Override
    public R decode(final T encoded) {
        // Checked before the try block, so this IllegalArgumentException is thrown unwrapped.
        if (encoded == null) {
            throw new IllegalArgumentException("Decode argument cannot be null.");
        }
        try {
            return decoder.decode(encoded);
        } catch (final DecodeException ex) {
            throw ex;
        } catch (final Exception ex) {
            throw new DecodeException("Unable to decode input: " + ex.getMessage(), ex);
        }
    }
}
