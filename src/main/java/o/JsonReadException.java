package o;

/** A failure while o.JsonStreamReader reads (the stream failed, or the JSON is not what it expects). */
public class JsonReadException extends Exception {
    public JsonReadException(String message) {
        super(message);
    }

    public JsonReadException(String message, Throwable cause) {
        super(message, cause);
    }
}
