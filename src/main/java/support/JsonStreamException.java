package support;

import hr.telleza.android.crypto.AuthException;

/** A failure of support.JsonRpcRequest's JSON streams (support.JsonWriter, support.JsonReader): bad input or an I/O error. */
public class JsonStreamException extends AuthException {
    public JsonStreamException(String message) {
        super(message);
    }

    public JsonStreamException(String message, Throwable cause) {
        super(message, cause);
    }

    static JsonStreamException of(AuthException e) {
        return e instanceof JsonStreamException ? (JsonStreamException) e : new JsonStreamException(e.getMessage(), e);
    }
}
