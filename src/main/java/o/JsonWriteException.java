package o;

/** A failure while o.JsonStreamWriter writes (the stream failed, or a value cannot be written). */
public class JsonWriteException extends Exception {
    public JsonWriteException(String message) {
        super(message);
    }

    public JsonWriteException(String message, Throwable cause) {
        super(message, cause);
    }
}
