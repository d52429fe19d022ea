/*
 * SecurityFailureException subtype whose message and message-plus-cause constructors forward to
 * the superclass.
 */
package core;

public class KeyFailureException extends SecurityFailureException {
    public KeyFailureException(String str) {
        super(str);
    }

    public KeyFailureException(String str, Throwable th) {
        super(str, th);
    }
}
