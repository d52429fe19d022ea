package o;

/** An error of o.SecureContainer: its code (10 a value of the wrong size, 11 a recycled container, -1 no random source). */
public final class SecureContainerException extends Exception {
    public final int code;

    public SecureContainerException(int code) {
        this.code = code;
    }

    public SecureContainerException(int code, String message) {
        super(message);
        this.code = code;
    }
}
