/*
 * Message-only and message-with-cause failures, handed straight to the CodecException
 * constructors.
 */
package o;

public class CodecFailure extends CodecException {

    public CodecFailure(final String message) {

        super(message);
    }

    public CodecFailure(final String message, final Throwable cause) {

        super(message, cause);
    }
}
