/*
 * Base exception for Base64 errors, carrying a message and an optional cause.
 */
package o;

public class Base64Exception extends CodecException {
    public Base64Exception(String str) {
        super(str);
    }

    public Base64Exception(String str, Throwable th) {
        super(str, th);
    }
}
