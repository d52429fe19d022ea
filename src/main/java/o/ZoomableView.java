package o;

import android.content.Context;
import android.graphics.Matrix;
import android.graphics.PointF;
import android.util.AttributeSet;
import androidx.appcompat.widget.AppCompatImageView;

/** An image that zooms around a focus point; o.FlingHelper animates its zoom. */
public class ZoomableView extends AppCompatImageView {
    ZoomListener zoomListener;
    private final Matrix zoomMatrix = new Matrix();
    private float scale = 1f;

    public ZoomableView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /** Scales the image to [scale] around the focus point. */
    void zoomTo(float scale, PointF focus) {
        float factor = scale / this.scale;
        zoomMatrix.postScale(factor, factor, focus.x, focus.y);
        this.scale = scale;
        setScaleType(ScaleType.MATRIX);
        setImageMatrix(zoomMatrix);
    }

    /** A zoom ended (finished or cancelled): the listener gets the scale reached. */
    void onZoomEnd() {
        if (zoomListener != null) {
            zoomListener.onZoomEnd(scale);
        }
    }
}
