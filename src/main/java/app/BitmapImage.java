/*
 * Wraps an ARGB_8888 Bitmap as a single-plane image frame. Construction copies the bitmap's pixels
 * into a direct ByteBuffer and exposes that buffer through one plane with a pixel stride of 4 and
 * a row stride of width times 4. Every accessor, and close, takes the same lock and first checks
 * that the frame is open; a null plane array is the closed marker. The frame info reports the
 * packet's timestamp and rejects requests for Exif data or tags.
 */
package app;

import android.graphics.Bitmap;
import android.graphics.Matrix;
import android.graphics.Rect;
import android.media.Image;

import java.nio.ByteBuffer;
import java.util.Objects;

public final class BitmapImage implements ImageFrame {
    private ImageFrame.Plane[] planes;
    private final FrameInfo imageInfo;
    private final int height;
    private final int width;
    private final Rect cropRect;
    private final Object lock = new Object();

    /**
     * Throws IllegalArgumentException when the packet's bitmap is not ARGB_8888, because the
     * pixels are copied as soon as the frame is built.
     */
    public BitmapImage(FramePacket<Bitmap> packet) {
        this(packet.getData(), packet.getCropRect(), packet.getRotation(), packet.getTransform(), packet.getMetadata().timestamp());
    }

    @Override
    public final int getHeight() {
        int i;
        synchronized (this.lock) {
            checkNotClosed();
            i = this.height;
        }
        return i;
    }

    @Override
    public final int getWidth() {
        int i;
        synchronized (this.lock) {
            checkNotClosed();
            i = this.width;
        }
        return i;
    }

    /**
     * The open check still runs here, so calling this after close throws IllegalStateException
     * even though the returned code never changes.
     */
    @Override
    public final int getFormat() {
        synchronized (this.lock) {
            checkNotClosed();
        }
        return 1;
    }

    @Override
    public final void setCropRect(Rect rect) {
        synchronized (this.lock) {
            checkNotClosed();
            if (rect != null) {
                this.cropRect.set(rect);
            }
        }
    }

    @Override
    public final ImageFrame.Plane[] getPlanes() {
        ImageFrame.Plane[] result;
        synchronized (this.lock) {
            checkNotClosed();
            // The internal array itself is returned, so callers share it with this frame.
            ImageFrame.Plane[] current = this.planes;
            Objects.requireNonNull(current);
            result = current;
        }
        return result;
    }

    /**
     * No platform Image backs this frame, so an open frame returns null here.
     */
    @Override
    public final Image getImage() {
        synchronized (this.lock) {
            checkNotClosed();
        }
        return null;
    }

    private BitmapImage(Bitmap bitmap, Rect rect, int rotation, Matrix matrix, long timestamp) {
        this(toDirectBuffer(bitmap), bitmap.getWidth(), bitmap.getHeight(), rect, rotation, matrix, timestamp);
    }

    private BitmapImage(ByteBuffer byteBuffer, int width, int height, Rect rect, int rotation, Matrix matrix, final long timestamp) {
        this.width = width;
        this.height = height;
        this.cropRect = rect;
        // The anonymous info captures the timestamp passed in. Its Exif and tag methods always
        // throw UnsupportedOperationException.
        this.imageInfo = new FrameInfo() {
            @Override
            public final long getTimestamp() {
                return timestamp;
            }

            @Override
            public final void writeExif(ExifInfo.Builder builder) {
                throw new UnsupportedOperationException("Custom ImageProxy does not contain Exif data.");
            }

            @Override
            public final Recreator getTags() {
                throw new UnsupportedOperationException("Custom ImageProxy does not contain TagBundle");
            }
        };
        // Resets the position so that readers of the plane buffer start at the first pixel byte.
        byteBuffer.rewind();
        // Single plane of 4-byte pixels, so each row spans width * 4 bytes.
        this.planes = new ImageFrame.Plane[]{new ImageFrame.Plane() {
            @Override
            public final int getRowStride() {
                // A left shift by 2 is width times 4. For example, a width of 100 gives a row
                // stride of 400 bytes.
                return width << 2;
            }

            @Override
            public final int getPixelStride() {
                return 4;
            }

            @Override
            public final ByteBuffer getBuffer() {
                return byteBuffer;
            }
        }};
    }

    @Override
    public final void close() {
        synchronized (this.lock) {
            checkNotClosed();
            this.planes = null;
        }
    }

    @Override
    public final FrameInfo getImageInfo() {
        FrameInfo info;
        synchronized (this.lock) {
            checkNotClosed();
            info = this.imageInfo;
        }
        return info;
    }

    /**
     * Callers already hold the lock, and Java monitors are reentrant, so taking it again here
     * cannot deadlock.
     */
    private void checkNotClosed() {
        synchronized (this.lock) {
            boolean open = true;
            if (this.planes == null) {
                open = false;
            }
            if (!open) {
                throw new IllegalStateException("The image is closed.");
            }
        }
    }

    /**
     * The buffer is sized from getAllocationByteCount and filled by BitmapCopier using the
     * bitmap's row bytes. It is then rewound so that its position is 0.
     */
    private static ByteBuffer toDirectBuffer(Bitmap bitmap) {
        boolean isArgb = bitmap.getConfig() == Bitmap.Config.ARGB_8888;
        if (!isArgb) {
            StringBuilder sb = new StringBuilder();
            sb.append("Only accept Bitmap with ARGB_8888 format for now.");
            throw new IllegalArgumentException(sb.toString());
        }
        ByteBuffer buffer = ByteBuffer.allocateDirect(bitmap.getAllocationByteCount());
        BitmapCopier.copyToBuffer(bitmap, buffer, bitmap.getRowBytes());
        buffer.rewind();
        return buffer;
    }
}
