package common;

/** A checked error that carries the token code's error number (e.g. 13 for a bad substring range). */
public class ErrorCodeException extends Exception {
    public final int code;

    public ErrorCodeException(int code) {
        super("error " + code);
        this.code = code;
    }
}
