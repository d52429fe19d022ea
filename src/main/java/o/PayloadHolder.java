/*
 * Groups a byte array with a MIME type string and an extra string, all set once at construction.
 */
package o;

final class PayloadHolder {
    final byte[] data;
    final String mimeType;
    final String extra;

    PayloadHolder(byte[] data, String mimeType, String extra) {
        this.data = data;
        this.mimeType = mimeType;
        this.extra = extra;
    }
}
