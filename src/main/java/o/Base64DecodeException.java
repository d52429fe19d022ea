/*
 * Exception for Base64 decoding failures, with an optional cause, under the Base64Exception
 * hierarchy.
 */
package o;

public final class Base64DecodeException extends Base64Exception {
    public Base64DecodeException(String str) {
        super(str);
    }

    public Base64DecodeException(String str, Throwable th) {
        super(str, th);
    }
}
