/*
 * Converts chart values to screen pixels and back through three matrices applied in order. The
 * value matrix shifts values to the data minimum and scales them to the content rectangle, the
 * viewport's touch matrix comes next, and the offset matrix places the result inside the content
 * area. setupValueMatrix and setupOffsetMatrix need to run before any mapping, and invertPoints
 * undoes the chain. Scratch arrays and matrices are reused between calls, so concurrent callers
 * would share the same buffers.
 */
package shared;

import android.graphics.Matrix;
import android.graphics.Path;
import android.graphics.RectF;

public class ChartTransformer {
    protected ViewPort viewPort;
    protected Matrix offsetMatrix = new Matrix();
    private Matrix valueMatrix = new Matrix();
    private float[] scratchBuffer = new float[1];
    private float[] extraBuffer = new float[1];
    private float[] linePoints = new float[1];
    private float[] reserveBuffer = new float[1];
    private Matrix invertMatrix = new Matrix();
    private float[] pointBuffer = new float[2];
    private Matrix combinedMatrix = new Matrix();
    private Matrix spareMatrix = new Matrix();

    public ChartTransformer(ViewPort viewPort) {
        this.viewPort = viewPort;
    }

    /**
     * deltaX and deltaY are the value ranges, and content size divided by range gives pixels per
     * unit. For example, a width of 300 and deltaX of 100 give a scale of 3, so x = 60 with xMin =
     * 10 lands at 150 before the offset. A zero range yields an infinite scale, which is replaced
     * by 0 to keep the matrix finite.
     */
    public final void setupValueMatrix(float xMin, float deltaX, float deltaY, float yMin) {
        float scaleX = this.viewPort.contentRect.width() / deltaX;
        float scaleY = this.viewPort.contentRect.height() / deltaY;
        if (Float.isInfinite(scaleX)) {
            scaleX = 0.0f;
        }
        if (Float.isInfinite(scaleY)) {
            scaleY = 0.0f;
        }
        this.valueMatrix.reset();
        this.valueMatrix.postTranslate(-xMin, -yMin);
        // The negative Y scale flips the axis, so larger values move up the screen.
        this.valueMatrix.postScale(scaleX, -scaleY);
    }

    public void setupOffsetMatrix(boolean inverted) {
        this.offsetMatrix.reset();
        if (inverted) {
            // Flipping again after the shift makes values grow downward from the content top: a
            // value-matrix y of -30 lands at top + 30.
            this.offsetMatrix.setTranslate(this.viewPort.contentRect.left, -this.viewPort.contentRect.top);
            this.offsetMatrix.postScale(1.0f, -1.0f);
            return;
        }
        // The y term reduces to contentRect.bottom, so the data minimum sits on the bottom edge of
        // the content and larger values rise above it.
        this.offsetMatrix.postTranslate(this.viewPort.contentRect.left, this.viewPort.chartHeight - (this.viewPort.chartHeight - this.viewPort.contentRect.bottom));
    }

    // two floats (x, y) per entry in the visible range
    public final float[] generateLinePoints(ChartDataSet dataSet, float phaseX, float phaseY, int from, int to) {
        // The animation phase shortens the range. From 0 to 9 with phaseX 1 gives 10 entries, or
        // 20 floats, while phaseX 0.5 truncates 4.5 to 4 and gives 5 entries, or 10 floats.
        int size = ((((int) ((to - from) * phaseX)) + 1) << 1) + 0;
        // The buffer is reallocated only when the size changes. The array returned is this shared
        // buffer, so the next call overwrites it.
        if (this.linePoints.length != size) {
            this.linePoints = new float[size];
        }
        float[] points = this.linePoints;
        for (int j = 0; j < size; j += 2) {
            ChartEntry entry = dataSet.entryAt((j / 2) + from);
            // A missing entry becomes (0, 0) and is mapped like any other point.
            if (entry != null) {
                points[j] = entry.getX();
                points[j + 1] = entry.getY() * phaseY;
            } else {
                points[j] = 0.0f;
                points[j + 1] = 0.0f;
            }
        }
        // The three matrices are combined once, so the points are mapped in a single pass.
        this.combinedMatrix.set(this.valueMatrix);
        this.combinedMatrix.postConcat(this.viewPort.touchMatrix);
        this.combinedMatrix.postConcat(this.offsetMatrix);
        this.combinedMatrix.mapPoints(points);
        return points;
    }

    public final void transformPath(Path path) {
        path.transform(this.valueMatrix);
        path.transform(this.viewPort.getTouchMatrix());
        path.transform(this.offsetMatrix);
    }

    public final void mapPoints(float[] points) {
        this.valueMatrix.mapPoints(points);
        this.viewPort.getTouchMatrix().mapPoints(points);
        this.offsetMatrix.mapPoints(points);
    }

    public final void mapRect2(RectF rectF) {
        this.valueMatrix.mapRect(rectF);
        this.viewPort.getTouchMatrix().mapRect(rectF);
        this.offsetMatrix.mapRect(rectF);
    }

    /**
     * Only the vertical edges are scaled by phase before mapping. For example, phase 0.5 turns a
     * bar spanning 0 to 8 into 0 to 4.
     */
    public final void mapRectVertical(RectF rectF, float phase) {
        rectF.top *= phase;
        rectF.bottom *= phase;
        this.valueMatrix.mapRect(rectF);
        this.viewPort.getTouchMatrix().mapRect(rectF);
        this.offsetMatrix.mapRect(rectF);
    }

    /**
     * This is the horizontal counterpart: only the left and right edges are scaled by phase.
     */
    public final void mapRectHorizontal(RectF rectF, float phase) {
        rectF.left *= phase;
        rectF.right *= phase;
        this.valueMatrix.mapRect(rectF);
        this.viewPort.getTouchMatrix().mapRect(rectF);
        this.offsetMatrix.mapRect(rectF);
    }

    // applies the inverse transformations in reverse order
    public final void invertPoints(float[] points) {
        // One scratch matrix receives each inverse in turn and is reset once, before the first
        // inversion.
        Matrix matrix = this.invertMatrix;
        matrix.reset();
        this.offsetMatrix.invert(matrix);
        matrix.mapPoints(points);
        this.viewPort.getTouchMatrix().invert(matrix);
        matrix.mapPoints(points);
        this.valueMatrix.invert(matrix);
        matrix.mapPoints(points);
    }

    /**
     * Returns a new ChartPoint from ChartPoint.obtain that holds the value under pixel (x, y).
     */
    public final ChartPoint valuesAt(float x, float y) {
        ChartPoint point = ChartPoint.obtain(0.0d, 0.0d);
        fillValuesAt(x, y, point);
        return point;
    }

    /**
     * Shares pointBuffer with pixelsAt, so the result is copied into out before any other mapping
     * call can overwrite the buffer.
     */
    public final void fillValuesAt(float x, float y, ChartPoint out) {
        float[] points = this.pointBuffer;
        points[0] = x;
        points[1] = y;
        invertPoints(points);
        out.x = this.pointBuffer[0];
        out.y = this.pointBuffer[1];
    }

    /**
     * Forward counterpart of valuesAt: maps a value pair to pixels with the same three-step chain.
     */
    public final ChartPoint pixelsAt(float x, float y) {
        float[] points = this.pointBuffer;
        points[0] = x;
        points[1] = y;
        this.valueMatrix.mapPoints(points);
        this.viewPort.getTouchMatrix().mapPoints(points);
        this.offsetMatrix.mapPoints(points);
        float[] mapped = this.pointBuffer;
        return ChartPoint.obtain(mapped[0], mapped[1]);
    }
}
