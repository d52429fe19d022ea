/*
 * Final OperationException subtype whose message and message-plus-cause constructors only forward
 * to the superclass.
 */
package core;

public final class OperationFailedException extends OperationException {
    public OperationFailedException(String str) {
        super(str);
    }

    public OperationFailedException(String str, Throwable th) {
        super(str, th);
    }
}
