package common;

/**
 * An {@link IllegalStateException} with a {@link #code} that can be used to identify the state.
 */
public class CodedIllegalStateException extends IllegalStateException {
    private final int code;

    /**
     * Initialise a new {@link IllegalStateException} with a state code and a message.
     *
     * @param code the state code to identify this state
     * @param message the message to describe the error
     */
    public CodedIllegalStateException(int code, String message) {
        // The message goes to the base exception; the code is kept here and is fixed at
        // construction.
        super(message);
        this.code = code;
    }
}
