/*
 * Adapts an android.media.Image to the onCreateAnimation interface so consumers read size, format,
 * planes and metadata through one abstraction. The plane wrappers and the onAttach metadata are
 * built once in the constructor and the same objects are returned on every call, while size,
 * format, crop and close calls go straight to the live Image.
 */
package o;

import android.graphics.Matrix;
import android.graphics.Rect;
import android.media.Image;

import java.nio.ByteBuffer;

final class ImageWrapper implements onCreateAnimation {
    private final Image image;
    private final onAttach metadata;
    private final PlaneWrapper[] planes;

    /**
     * Passes each plane's row stride, pixel stride and buffer through unchanged.
     */
    static final class PlaneWrapper implements onCreateAnimation.read {
        private final Image.Plane plane;

        PlaneWrapper(Image.Plane plane) {
            this.plane = plane;
        }

        @Override
        public final int IconCompatParcelizer() {
            return this.plane.getRowStride();
        }

        @Override
        public final int RemoteActionCompatParcelizer() {
            return this.plane.getPixelStride();
        }

        @Override
        public final ByteBuffer write() {
            return this.plane.getBuffer();
        }
    }

    ImageWrapper(Image image) {
        this.image = image;
        Image.Plane[] planes = image.getPlanes();
        // A null plane array becomes an empty one, so the planes accessor never returns null.
        if (planes != null) {
            this.planes = new PlaneWrapper[planes.length];
            for (int i = 0; i < planes.length; i++) {
                this.planes[i] = new PlaneWrapper(planes[i]);
            }
        } else {
            this.planes = new PlaneWrapper[0];
        }
        // Built once from the image timestamp with an identity Matrix, so every
        // IconCompatParcelizer call returns this same object.
        this.metadata = new getReenterTransition(Recreator.MediaBrowserCompatCustomActionResultReceiver(), image.getTimestamp(), 0, new Matrix());
    }

    @Override
    public final void close() {
        this.image.close();
    }

    @Override
    public final onAttach IconCompatParcelizer() {
        return this.metadata;
    }

    @Override
    public final void pT_(Rect rect) {
        this.image.setCropRect(rect);
    }

    @Override
    public final onCreateAnimation.read[] RemoteActionCompatParcelizer() {
        return this.planes;
    }

    @Override
    public final int write() {
        return this.image.getFormat();
    }

    @Override
    public final int MediaDescriptionCompat() {
        return this.image.getWidth();
    }

    @Override
    public final int MediaBrowserCompatCustomActionResultReceiver() {
        return this.image.getHeight();
    }

    @Override
    public final Image pS_() {
        return this.image;
    }
}
