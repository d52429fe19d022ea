/*
 * Exception for Base64 encoding failures, with an optional cause; it extends
 * CodecTemplateException, not Base64Exception.
 */
package o;

public final class Base64EncodeException extends CodecTemplateException {
    public Base64EncodeException(String str) {
        super(str);
    }

    public Base64EncodeException(String str, Throwable th) {
        super(str, th);
    }
}
