package o;

/** Root detection (o.RootDetector) could not run: its [ErrorCode] and message. */
public class DetectionException extends Exception {
    public final ErrorCode code;

    public DetectionException(ErrorCode code, String message) {
        super(message);
        this.code = code;
    }
}
