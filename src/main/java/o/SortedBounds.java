/*
 * Pairs a rectangle with an integer priority and orders instances so that higher priority comes
 * first. transform maps the rectangle's four corners through a PointTransform and returns the
 * axis-aligned box enclosing them, with the priority kept.
 */
package o;

import android.graphics.PointF;
import android.graphics.RectF;

public final class SortedBounds implements Comparable {
    public final RectF bounds;
    public final int priority;

    public SortedBounds(RectF rectF, int i) {
        this.bounds = rectF;
        this.priority = i;
    }

    @Override
    public final int compareTo(Object obj) {
        SortedBounds other = (SortedBounds) obj;
        // Higher priority sorts first
        return -Integer.valueOf(this.priority).compareTo(Integer.valueOf(other.priority));
    }

    final SortedBounds transform(PointTransform pointTransform) {
        // The box starts inverted (min edges at +max float, max edges at -max float), so the first
        // included corner sets all four edges.
        RectF rectF = new RectF(Float.MAX_VALUE, Float.MAX_VALUE, -3.4028235E38f, -3.4028235E38f);
        PointF pointF = new PointF();
        pointF.set(this.bounds.left, this.bounds.top);
        // Each mapped point is reused as the holder for the next corner, so include must read it
        // before set overwrites it.
        PointF corner = pointTransform.mapPoint(pointF);
        include(rectF, corner);
        corner.set(this.bounds.right, this.bounds.top);
        PointF corner2 = pointTransform.mapPoint(corner);
        include(rectF, corner2);
        corner2.set(this.bounds.right, this.bounds.bottom);
        PointF corner3 = pointTransform.mapPoint(corner2);
        include(rectF, corner3);
        corner3.set(this.bounds.left, this.bounds.bottom);
        include(rectF, pointTransform.mapPoint(corner3));
        return new SortedBounds(rectF, this.priority);
    }

    /**
     * Grows the box just enough to contain the point, so box (0,0,2,2) plus point (3,-1) becomes
     * (0,-1,3,2).
     */
    private static void include(RectF rectF, PointF pointF) {
        rectF.left = Math.min(rectF.left, pointF.x);
        rectF.top = Math.min(rectF.top, pointF.y);
        rectF.right = Math.max(rectF.right, pointF.x);
        rectF.bottom = Math.max(rectF.bottom, pointF.y);
    }
}
