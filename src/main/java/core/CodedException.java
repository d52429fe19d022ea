/*
 * Unchecked exception that carries an integer code and can wrap a cause.
 */
package core;

public class CodedException extends RuntimeException {
    public int code;

    public CodedException(Throwable th, int i) {
        super(th);
        this.code = i;
    }

    public CodedException(int i) {
        this.code = i;
    }
}
