/*
 * Unchecked exception carrying a message and, optionally, a causing exception.
 */
package o;

public final class ZoomException extends RuntimeException {
    public ZoomException(String str) {
        super(str);
    }

    public ZoomException(String str, Exception exception) {
        super(str, exception);
    }
}
