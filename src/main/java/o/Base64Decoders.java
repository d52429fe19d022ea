/*
 * Shared Base64 text-to-byte decoders, one for each alphabet, each wrapped as a Converter.
 */
package o;

public final class Base64Decoders {
    public static final Converter<CharSequence, byte[]> STANDARD = new ConverterAdapter<>(new StandardDecoder());
    public static final Converter<CharSequence, byte[]> URL_SAFE = new ConverterAdapter<>(new UrlSafeDecoder());
}
