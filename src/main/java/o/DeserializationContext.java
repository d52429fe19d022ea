/*
 * Shape data made of a start point, a closed flag and a list of curves.
 */
package o;

import android.graphics.PointF;

import java.util.ArrayList;
import java.util.List;

public final class DeserializationContext {
    public boolean closed;
    public final List<CurveData> curves;
    public PointF point;

    public DeserializationContext(PointF point, boolean closed, List<CurveData> list) {
        this.point = point;
        this.closed = closed;
        // Copies the list, so later changes to the caller's list do not alter this shape.
        this.curves = new ArrayList(list);
    }

    public DeserializationContext() {
        this.curves = new ArrayList();
    }

    @Override
    public final String toString() {
        return "ShapeData{numCurves=" + this.curves.size() + "closed=" + this.closed + '}';
    }
}
