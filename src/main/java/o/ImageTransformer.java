/*
 * Rewrites a byte-array packet into an image packet. The bytes pass through a temporary
 * ImageReader sized from the packet, JpegImageWriter produces a CapturedImage, and the reader is
 * closed. The new packet copies metadata, crop rectangle, rotation, transform and capture info
 * from the input, but takes its size from the written image.
 */
package o;

import android.graphics.Matrix;
import android.graphics.Rect;
import android.media.ImageReader;
import android.util.Size;

import java.util.Objects;

public final class ImageTransformer implements Operation
{
    @Override
    public final Object apply(Object obj)
    {
        Packet<byte[]> packet = (Packet<byte[]>) obj;
        // The reader can hold up to 2 images at once.
        ImageReader imageReader = ImageReader.newInstance(packet.getSize().getWidth(), packet.getSize().getHeight(), 256, 2);
        ImageReaderHolder readerHolder = new ImageReaderHolder(imageReader);
        ClosableImageReader closableReader = new ClosableImageReader(readerHolder);
        CapturedImage image = JpegImageWriter.writeImage(closableReader, packet.getData());
        // The reader is closed before the null check, so it is released even when no image was
        // written.
        closableReader.safeClose();
        // A missing image or missing metadata throws NullPointerException here.
        image = Objects.requireNonNull(image);
        ImageMetadata metadata = Objects.requireNonNull(packet.getMetadata());
        Rect cropRect = packet.getCropRect();
        int rotationDegrees = packet.getRotationDegrees();
        Matrix transform = packet.getTransform();
        CaptureInfo captureInfo = packet.getCaptureInfo();
        int width = image.getWidth();
        int height = image.getHeight();
        return Packet.of(image, metadata, new Size(width, height), cropRect, rotationDegrees, transform, captureInfo);
    }

    public ImageTransformer()
    {
    }
}
