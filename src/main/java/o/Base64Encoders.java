/*
 * Shared byte-to-text Base64 encoders for the standard and URL-safe alphabets.
 */
package o;

public final class Base64Encoders {
    public static final Encoder<byte[], String> STANDARD = new TypedAdapter<>(new StandardEncoder());
    public static final Encoder<byte[], String> URL_SAFE = new TypedAdapter<>(new UrlSafeEncoder());
}
