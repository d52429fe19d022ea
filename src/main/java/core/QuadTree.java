/*
 * Spatial index over the whole globe in latitude and longitude whose nodes hold four points before
 * splitting; queryRange collects matching points inside a rectangle.
 */
package core;

import java.util.ArrayList;
import java.util.List;

public final class QuadTree<T extends QuadTreePoint> {
    public final int nodeCapacity;
    public QuadTreeNode<T> root = new QuadTreeNode<>(90.0d, -180.0d, -90.0d, 180.0d, 4);

    public QuadTree() {
        this.nodeCapacity = 4;
    }

    public final List<T> queryRange(double d, double d2, double d3, double d4) {
        ArrayList arrayList = new ArrayList();
        // Bounds are passed in north, west, south, east order, matching the node constructor.
        this.root.queryRange(new QuadTreeRect(d, d2, d3, d4), arrayList);
        return arrayList;
    }
}
