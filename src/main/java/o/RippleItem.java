package o;

import android.graphics.PointF;
import android.graphics.RectF;

/** A rectangle with its elevation (RippleList); items sort by elevation, lowest first. */
public final class RippleItem implements Comparable<RippleItem> {
    public final RectF rect;
    public final int elevation;

    public RippleItem(RectF rect, int elevation) {
        this.rect = rect;
        this.elevation = elevation;
    }

    /** This item with its corners mapped through the mapper's points; the elevation stays. */
    public RippleItem transform(RippleMapper<?> mapper) {
        PointF topLeft = mapper.mapPoint(new PointF(rect.left, rect.top));
        PointF bottomRight = mapper.mapPoint(new PointF(rect.right, rect.bottom));
        return new RippleItem(new RectF(topLeft.x, topLeft.y, bottomRight.x, bottomRight.y), elevation);
    }

    @Override
    public int compareTo(RippleItem other) {
        return Integer.compare(elevation, other.elevation);
    }
}
