/*
 * Groups three android PointF values. The fields can't be reassigned, but the points they hold can
 * still be changed.
 */
package o;

import android.graphics.PointF;

public final class PointFTriple {
    public final PointF first;
    public final PointF second;
    public final PointF third;

    public PointFTriple() {
        this.first = new PointF();
        this.second = new PointF();
        this.third = new PointF();
    }

    /**
     * Stores the given points as they are, without copying them, so later changes by the caller
     * show through here.
     */
    public PointFTriple(PointF pointF, PointF pointF2, PointF pointF3) {
        this.first = pointF;
        this.second = pointF2;
        this.third = pointF3;
    }
}
