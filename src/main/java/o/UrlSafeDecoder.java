/*
 * Decoder that reuses the standard decoding steps with the URL-safe alphabet.
 */
package o;

final class UrlSafeDecoder extends StandardDecoder {
    UrlSafeDecoder() {
        super(Alphabet.URL_SAFE);
    }
}
