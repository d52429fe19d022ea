/*
 * Turns a packet holding JPEG bytes into a packet holding a Bitmap of just the crop region.
 * Rotation, metadata and capture result are carried over unchanged. A decoder that cannot be
 * created becomes a CaptureException.
 */
package app;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.BitmapRegionDecoder;
import android.graphics.Rect;

import java.io.IOException;
import java.util.Objects;

// Decodes only the crop region of the JPEG bytes and moves the transform to that crop.
final class JpegRegionDecoder implements Operation {
    /**
     * The packet data must be a byte array and its metadata must be non-null, or this throws.
     */
    @Override
    public final Object apply(Object obj) throws CaptureException {
        ImagePacket packet = (ImagePacket) obj;
        Rect cropRect = packet.getCropRect();
        Bitmap decodedRegion =
                decodeRegion((byte[]) packet.getData(), cropRect);
        // The bitmap is already cropped, so its crop rect spans the whole bitmap from the origin.
        // For example, a crop of (100,50)-(500,350) yields a 400x300 bitmap with crop
        // (0,0,400,300).
        return ImagePacket.of(decodedRegion,
                Objects.requireNonNull(packet.getMetadata()),
                new Rect(0, 0, decodedRegion.getWidth(), decodedRegion.getHeight()),
                packet.getRotationDegrees(),
                ImageTransforms.offsetMatrix(packet.getTransform(), cropRect),
                packet.getCaptureResult());
    }

    private static Bitmap decodeRegion(byte[] bArr, Rect rect) throws CaptureException {
        BitmapRegionDecoder bitmapRegionDecoder;
        try {
            bitmapRegionDecoder = BitmapRegionDecoder.newInstance(bArr, 0, bArr.length, false);
        } catch (IOException e) {
            throw new CaptureException(1, "Failed to decode JPEG.", e);
        }
        try {
            return bitmapRegionDecoder.decodeRegion(rect, new BitmapFactory.Options());
        } finally {
            // Recycling in finally releases the decoder's native memory even when decodeRegion
            // throws.
            bitmapRegionDecoder.recycle();
        }
    }
}
