package o;

/**
 * A checked encoder wraps another encoder, rejects null input and reports failures
 * as {@link EncodeException}.
 *
 * @param <T> the type from where object should be encoded into.
 * @param <R> the type to where object should be encoded to.
 */
final class CheckedEncoder<T, R> implements Encoder<T, R> {

    /**
     * Underlying passed encoder.
     */
    private final Encoder<T, R> encoder;

    /**
     * Wrap an existing encoder with a checked one.
     *
     * @param encoder the encoder to be used internally.
     */
    CheckedEncoder(final Encoder<T, R> encoder) {
            this.encoder = encoder;
    }

    @Override
    public R encode(final T input) {
        // Checked before the try block, so this IllegalArgumentException is thrown unwrapped.
        if (input == null) {
            throw new IllegalArgumentException("Encode argument cannot be null.");
        }
        try {
            return encoder.encode(input);
        } catch (final EncodeException ex) {
            throw ex;
        } catch (final Exception ex) {
            throw new EncodeException("Unable to encode input: " + ex.getMessage(), ex);
        }
    }
}
