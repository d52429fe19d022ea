package o;

/** A secure number's text that is not a number (o.SecureNumber.parseInt), with its code. */
public final class SecureFormatException extends Exception {
    public final int code;

    public SecureFormatException(int code) {
        this.code = code;
    }
}
