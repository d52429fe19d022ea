package o;

/**
 * A codec's failure (o.Base64EncodeException).
 */
public class CodecTemplateException extends Exception {
    public CodecTemplateException(String message) {
        super(message);
    }

    public CodecTemplateException(String message, Throwable cause) {
        super(message, cause);
    }
}
