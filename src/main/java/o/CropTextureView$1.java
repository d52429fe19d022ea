/*
 * Forwards a TextureView's surface callbacks to the owning CropTextureView, so that it can track
 * when the surface appears, resizes and is destroyed. Frame updates are ignored.
 */
package o;

import android.graphics.SurfaceTexture;
import android.view.TextureView;

final class CropTextureView$1 implements TextureView.SurfaceTextureListener {
    private CropTextureView owner;

    CropTextureView$1(CropTextureView cropTextureView) {
        owner = cropTextureView;
    }

    @Override
    public final void onSurfaceTextureAvailable(SurfaceTexture surfaceTexture, int i, int i2) {
        owner.dispatchOnSurfaceAvailable(i, i2);
    }

    @Override
    public final void onSurfaceTextureSizeChanged(SurfaceTexture surfaceTexture, int i, int i2) {
        owner.dispatchOnSurfaceSizeChanged(i, i2);
    }

    @Override
    public final boolean onSurfaceTextureDestroyed(SurfaceTexture surfaceTexture) {
        owner.dispatchOnSurfaceDestroyed();
        // Returning true tells the TextureView that it may release the SurfaceTexture now.
        return true;
    }

    @Override
    public final void onSurfaceTextureUpdated(SurfaceTexture surfaceTexture) {
    }
}
