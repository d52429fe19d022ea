package o;

/** The secure store's error: a code (-1 for a wrapped failure) and its cause. */
public class isAutoScaleDetection extends Exception {
    public final int code;

    public isAutoScaleDetection(int code) {
        this(code, null);
    }

    public isAutoScaleDetection(int code, Throwable cause) {
        super("error " + code, cause);
        this.code = code;
    }
}
