/*
 * Provides a transparent SurfaceView drawn above other views; callers register a holder callback,
 * then lockCanvas, draw, and pass that same canvas to unlockCanvasAndPost, in that order.
 */
package cz.ralnono.zenid.sdk.internal.draw;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.PixelFormat;
import android.util.AttributeSet;
import android.view.SurfaceHolder;
import android.view.SurfaceView;

public final class CustomSurfaceView extends SurfaceView {
    private SurfaceHolder surfaceHolder = null;

    public CustomSurfaceView(Context context) {
        super(context);
        init();
    }

    public CustomSurfaceView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public final SurfaceHolder getSurfaceHolder() {
        return surfaceHolder;
    }

    private void init() {
        this.setFocusable(true);
        if (surfaceHolder == null) {
            surfaceHolder = getHolder();
        }
        // Putting the surface on top with a transparent pixel format lets drawn shapes overlay the
        // views beneath while undrawn pixels stay see-through.
        this.setZOrderOnTop(true);
        surfaceHolder.setFormat(PixelFormat.TRANSPARENT);
    }

    public final void addCallback(SurfaceHolder.Callback callback) {
        surfaceHolder.addCallback(callback);
    }

    /**
     * SurfaceHolder.lockCanvas returns null while the surface is not available, so check the
     * result before drawing.
     */
    public final Canvas lockCanvas() {
        return surfaceHolder.lockCanvas();
    }

    public final void unlockCanvasAndPost(Canvas canvas) {
        surfaceHolder.unlockCanvasAndPost(canvas);
    }
}
