/*
 * Keeps a list of data sets and caches their overall X and Y bounds and their per-axis Y bounds,
 * which recalculate rebuilds. Each bound starts at a sentinel, so the first real value always
 * replaces it. getMin and getMax read the per-axis values and fall back to the other axis when one
 * axis has no sets. The remaining methods look up items or entries by index and count entries
 * across all sets.
 */
package o;

import static o.includeFilterSuppressNulls.AxisDependency.LEFT;
import static o.includeFilterSuppressNulls.AxisDependency.RIGHT;

import java.util.ArrayList;
import java.util.List;

public abstract class JacksonStdImpl<T extends JsonSerializeTyping<? extends attrs>> {
    /**
     * The value -3.4028235E38f equals -Float.MAX_VALUE, so any real maximum is larger and replaces
     * it; minimums start at Float.MAX_VALUE for the same reason.
     */
    public float maxX = -3.4028235E38f;
    public float minX = Float.MAX_VALUE;
    public float maxY = -3.4028235E38f;
    public float minY = Float.MAX_VALUE;
    private float leftMax = -3.4028235E38f;
    private float leftMin = Float.MAX_VALUE;
    private float rightMax = -3.4028235E38f;
    private float rightMin = Float.MAX_VALUE;
    public List<T> items;

    /**
     * Bounds stay at their sentinels until recalculate is called.
     */
    public JacksonStdImpl() {
        items = new ArrayList<>();
    }

    /**
     * Bounds are computed at once; if items is null, recalculate returns early and the sentinels
     * remain.
     */
    public JacksonStdImpl(List<T> items) {
        this.items = items;
        recalculate();
    }

    public void recalculate() {
        if (items == null) return;

        maxX = -3.4028235E38f;
        minX = Float.MAX_VALUE;
        maxY = -3.4028235E38f;
        minY = Float.MAX_VALUE;

        // An empty list leaves all four overall bounds at their sentinels.
        for (T e : items) {
            accumulate(e);
        }

        // The axis bounds are reset here and rebuilt from the items' Y ranges, grouped by axis
        // dependency.
        leftMax = -3.4028235E38f;
        leftMin = Float.MAX_VALUE;
        rightMax = -3.4028235E38f;
        rightMin = Float.MAX_VALUE;

        // 设置左轴最小/最大
        final JsonSerializeTyping firstLeft = findFirstLeft(items);
        // The left bounds are seeded from the first LEFT set, and the loop then widens them.
        // Example: LEFT sets with Y ranges [2, 5] and [-1, 3] give leftMin -1 and leftMax 5.
        if (firstLeft != null) {
            leftMax = firstLeft.getMaxY();
            leftMin = firstLeft.getMinY();

            for (T e : items) {
                if (e.getAxisDependency() == LEFT) {
                    if (e.getMinY() < leftMin)
                        leftMin = e.getMinY();

                    if (e.getMaxY() > leftMax)
                        leftMax = e.getMaxY();
                }
            }
        }

        // 设置右轴最小/最大
        final JsonSerializeTyping firstRight = findFirstRight(items);
        if (firstRight != null) {
            rightMax = firstRight.getMaxY();
            rightMin = firstRight.getMinY();

            for (T e : items) {
                if (e.getAxisDependency() == RIGHT) {
                    if (e.getMinY() < rightMin)
                        rightMin = e.getMinY();

                    if (e.getMaxY() > rightMax)
                        rightMax = e.getMaxY();
                }
            }
        }
    }

    /**
     * 返回给定轴的最小值；该轴没有值时返回另一轴的最小值。
     *
     * @return minimum
     */
    public final float getMin(includeFilterSuppressNulls.AxisDependency axis) {
        // When no set is on the left axis, leftMin is still Float.MAX_VALUE and the right value is
        // used. In the example above with no RIGHT sets, getMin(RIGHT) returns -1. If neither axis
        // has sets, the result is Float.MAX_VALUE.
        if (axis == LEFT) {
            return leftMin == Float.MAX_VALUE ? rightMin : leftMin;
        } else {
            return rightMin == Float.MAX_VALUE ? leftMin : rightMin;
        }
    }

    /**
     * 返回给定轴的最大值；该轴没有值时返回另一轴的最大值。
     *
     * @return maximum
     */
    public final float getMax(includeFilterSuppressNulls.AxisDependency axis) {
        if (axis == LEFT) {
            // The sentinel check matches the initial -3.4028235E38f, which is exactly
            // -Float.MAX_VALUE.
            return leftMax == -Float.MAX_VALUE ? rightMax : leftMax;
        } else {
            return rightMax == -Float.MAX_VALUE ? leftMax : rightMax;
        }
    }

    public final attrs getAttrs(keyUsing keyUsing) {
        // Only the upper bound is checked here, so a negative dataSetIndex reaches items.get,
        // which throws IndexOutOfBoundsException.
        if (keyUsing.dataSetIndex >= items.size()) return null;
        final T item = items.get(keyUsing.dataSetIndex);
        return item.getEntry(keyUsing.x, keyUsing.y);
    }

    public final T getItem(int position) {
        // Returns null for a null list or an index outside 0 to size - 1, instead of throwing.
        if (items != null && position >= 0 && position < items.size()) {
            return items.get(position);
        }

        return null;
    }

    /**
     * Updates the min and max x and y v with the help of the given item.
     *
     * @param item the item to accumulate
     */
    private void accumulate(T item) {
        if (maxX < item.getMaxX()) maxX = item.getMaxX();
        if (minX > item.getMinX()) minX = item.getMinX();

        if (maxY < item.getMaxY())
            maxY = item.getMaxY();

        if (minY > item.getMinY())
            minY = item.getMinY();

        if (item.getAxisDependency() == LEFT) {
            if (leftMax < item.getMaxX()) leftMax = item.getMaxX();
            if (leftMin > item.getMinX()) leftMin = item.getMinX();
        } else {
            if (rightMax < item.getMaxX()) rightMax = item.getMaxX();
            if (rightMin > item.getMinX()) rightMin = item.getMinX();
        }
    }

    /**
     * @param dataSets the data sets
     * @return the first DataSet with dependency LEFT
     */
    private static JsonSerializeTyping findFirstLeft(List<? extends JsonSerializeTyping> dataSets) {
        // Searches in list order, so the earliest LEFT set wins; it returns null when none exists.
        for (JsonSerializeTyping dataSet : dataSets)
            if (dataSet.getAxisDependency() == LEFT) return dataSet;

        return null;
    }

    /**
     * @param dataSets the data sets
     * @return the first DataSet with dependency RIGHT
     */
    private static JsonSerializeTyping findFirstRight(List<? extends JsonSerializeTyping> dataSets) {
        for (JsonSerializeTyping dataSet : dataSets)
            if (dataSet.getAxisDependency() == RIGHT) return dataSet;

        return null;
    }

    /**
     * 获取所有 DataSets 的 Entry 总数。
     *
     * @return 所有条目中的 Entry 总数
     */
    public final int sumResults() {
        int entryCnt = 0;
        // A null items list makes this loop throw NullPointerException.
        for (T set : items) entryCnt += set.getEntryCount();
        return entryCnt;
    }
}
