package o;

/**
 * Base for codec errors; CodecFailure extends it and adds no state.
 */
public class CodecException extends CoreException {

    public CodecException(final String message) {

        super(message);
    }

    /** A failure by its code (o.BarcodeSlots: 9 no slot matches, -1 no value). */
    public CodecException(final int code) {

        super("Codec error " + code);
    }

    public CodecException(final String message, final Throwable cause) {

        super(message, cause);
    }
}
