/*
 * ProcessingException subtype whose message and message-plus-cause constructors forward directly
 * to the superclass.
 */
package core;

public class DetailedProcessingException extends ProcessingException {
    public DetailedProcessingException(String str) {
        super(str);
    }

    public DetailedProcessingException(String str, Throwable th) {
        super(str, th);
    }
}
