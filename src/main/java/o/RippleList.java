package o;

import android.graphics.PointF;
import android.graphics.RectF;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/** Combines a collection of {@link RippleItem}s, and allows transforming them into
 * a list of objects under a common {@link RippleMapper}.
 */
public final class RippleList {

    private List<RippleItem> items;

    public RippleList(List<RippleItem> items) {
        this.items = items;
    }

    /** Returns a new list with every item transformed by the given mapper. */
    public final RippleList withResource(final RippleMapper resource) {
        List<RippleItem> results = new ArrayList<>();
        for (RippleItem r : items) results.add(r.transform(resource));
        return new RippleList(results);
    }

    /** Sorts the items in their natural order, maps each one and returns at most {@code count} results. */
    public final <T> List<T> take(int count, RippleMapper<T> resource) {
        List<T> list = new ArrayList<>();
        // Sorts the backing list in place, so the order this RippleList holds stays changed after
        // the call.
        Collections.sort(items);
        for (RippleItem item : items) {
            list.add(resource.mapRect(item.rect, item.elevation));
        }
        // Every item is mapped before trimming. A negative count makes subList throw.
        return list.subList(0, Math.min(count, list.size()));
    }

    /**
     * Center (10, 20) with width 4 and height 6 gives left 8, top 17, right 12, bottom 23.
     */
    public static RectF centeredRect(PointF center, float width, float height) {
        return new RectF(center.x - width/2f, center.y - height/2f,
                center.x + width/2f, center.y + height/2f);
    }

}
