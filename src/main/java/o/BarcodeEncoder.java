/*
 * Shared contract for rendering text as a barcode matrix of a requested size.
 */
package o;

import java.util.Map;

public interface BarcodeEncoder {

    BarcodeMatrix encode(String contents, BarcodeType format, int width, int height, Map<EncodingHint, ?> hints) throws WriterException;
}
