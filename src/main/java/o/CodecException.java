package o;

/**
 * Base for codec errors; CodecFailure extends it and adds no state.
 */
public class CodecException extends CoreException {

    public CodecException(final String message) {

        super(message);
    }

    public CodecException(final String message, final Throwable cause) {

        super(message, cause);
    }
}
