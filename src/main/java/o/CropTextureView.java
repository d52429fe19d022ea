package o;

import android.content.Context;
import android.graphics.Matrix;
import android.graphics.SurfaceTexture;
import android.view.LayoutInflater;
import android.view.TextureView;
import android.view.View;
import android.view.ViewGroup;

import hr.telleza.android.jimba.mUCI.sk.R;

import java.util.concurrent.ExecutionException;

/**
 * Camera preview drawn into a TextureView. Cropping is done by scaling the view, so
 * supportsCropping reports true.
 */
public final class CropTextureView extends CameraPreview {
    private View rootView;

    public CropTextureView(Context context, ViewGroup parent) {
        super(context, parent);
    }

    @Override
    public final View getRootView() {
        return rootView;
    }

    @Override
    public final Class<SurfaceTexture> getOutputClass() {
        return SurfaceTexture.class;
    }

    /**
     * Runs on the view's UI thread. It scales nothing until both the stream and surface sizes are
     * known, which also keeps the divisions below away from zero; the listener is told either way.
     */
    @Override
    protected final void crop(CameraPreview.CropCallback listener) {
        final CropTextureView self = this;
        ((TextureView) view).post(new Runnable() {
            @Override
            public final void run() {
                if (self.streamHeight == 0 || self.streamWidth == 0 || self.surfaceHeight == 0 || self.surfaceWidth == 0) {
                    if (listener != null) listener.onCrop();
                    return;
                }
                SizeRatio previewRect = SizeRatio.of(self.surfaceWidth, self.surfaceHeight);
                SizeRatio streamRect = SizeRatio.of(self.streamWidth, self.streamHeight);
                float previewAspect = ((float) previewRect.x) / ((float) previewRect.y);
                float streamAspect = ((float) streamRect.x) / ((float) streamRect.y);
                // Stretch one axis so the stream fills the surface; the overflow is cropped away
                float scaleX = 1.0f;
                float scaleY = 1.0f;
                if (previewAspect >= streamAspect) {
                    // When the surface is relatively wider, stretch the height by previewAspect /
                    // streamAspect, which is at least 1. For example, 1.0 over 0.75 gives 1.333.
                    scaleY = (((float) previewRect.x) / ((float) previewRect.y)) / (((float) streamRect.x) / ((float) streamRect.y));
                } else {
                    // When the surface is relatively taller, stretch the width instead. A
                    // previewAspect of 0.75 and a streamAspect of 1.0 give scaleX 1.333.
                    scaleX = (((float) streamRect.x) / ((float) streamRect.y)) / (((float) previewRect.x) / ((float) previewRect.y));
                }
                ((TextureView) self.view).setScaleX(scaleX);
                ((TextureView) self.view).setScaleY(scaleY);
                // Allow 2% slack so that nearly equal aspects are not reported as cropping.
                self.cropping = (scaleX > 1.02f || scaleY > 1.02f);
                CameraPreview.LOG.log(1, "crop:", "applied scaleX=", scaleX);
                CameraPreview.LOG.log(1, "crop:", "applied scaleY=", scaleY);
                if (listener != null) listener.onCrop();
            }
        });
    }

    /**
     * Must not be called on the view's UI thread. It waits for a runnable posted there, and that
     * runnable cannot run while the thread is blocked.
     */
    @Override
    public final void setDrawRotation(int i) {
        super.setDrawRotation(i);
        final ResultHolder async = new ResultHolder();
        final int rotation = i;
        final CropTextureView self = this;
        ((TextureView) view).post(new Runnable() {
            @Override
            public final void run() {
                Matrix matrix = new Matrix();
                float centerX = ((float) self.surfaceWidth) / 2.0f;
                float centerY = ((float) self.surfaceHeight) / 2.0f;
                // A quarter turn swaps the axes, so compensate the aspect before rotating
                if (rotation % 180 != 0) {
                    float aspect = ((float) self.surfaceHeight) / ((float) self.surfaceWidth);
                    // Example: a 1080x1920 surface gives an aspect of 1.778, so x is scaled by
                    // 1.778 and y by 0.5625 about the centre before the quarter turn.
                    matrix.postScale(aspect, 1.0f / aspect, centerX, centerY);
                }
                matrix.postRotate((float) rotation, centerX, centerY);
                ((TextureView) self.view).setTransform(matrix);
                async.task.write(null);
            }
        });
        // Block until the transform has been applied on the UI thread
        try {
            // A failure is swallowed and an interrupt only restores the flag, so the method can
            // return before the transform has been set.
            TaskUtils.read(async.task);
        } catch (InterruptedException ignored) {
            Thread.currentThread().interrupt();
        } catch (ExecutionException ignored) {
        }
    }

    @Override
    public final Object getOutput() {
        // TextureView returns null here until its surface texture is available.
        return ((TextureView) view).getSurfaceTexture();
    }

    @Override
    protected final View createView(Context context, ViewGroup parentView) {
        // Inflated unattached, then inserted at index 0 so it sits beneath the parent's other
        // children.
        View inflate = LayoutInflater.from(context).inflate(2131558455, parentView, false);
        parentView.addView(inflate, 0);
        TextureView textureView = inflate.findViewById(R.id.texture_view);
        textureView.setSurfaceTextureListener(new CropTextureView$1(this));
        // rootView stays null until this runs.
        rootView = inflate;
        return textureView;
    }

    @Override
    public final boolean supportsCropping() {
        return true;
    }
}
