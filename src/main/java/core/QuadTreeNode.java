/*
 * Node of a point quadtree over a latitude/longitude rectangle. Each node stores up to capacity
 * points itself. Once it is full, the next insert splits it into four equal child quadrants and
 * tries them in northwest, northeast, southwest, southeast order. Points already stored stay in
 * the parent after a split. queryRange walks only nodes whose bounds meet the range and adds the
 * points that fall inside it.
 */
package core;

import java.util.ArrayList;
import java.util.List;

public final class QuadTreeNode<T extends QuadTreePoint> {
    private final int capacity;
    private QuadTreeNode<T> southWest;
    private QuadTreeNode<T> northWest;
    private final List<T> points;
    private final QuadTreeRect bounds;
    private QuadTreeNode<T> southEast;
    private QuadTreeNode<T> northEast;

    public QuadTreeNode(double north, double west, double south, double east, int capacity) {
        this.bounds = new QuadTreeRect(north, west, south, east);
        this.points = new ArrayList(capacity);
        this.capacity = capacity;
    }

    public final boolean insert(T point) {
        // Rejecting points outside the bounds lets the parent go on to try its next child.
        if (!this.bounds.contains(point.getLatitude(), point.getLongitude())) {
            return false;
        }
        // Until the node is full, points stay here; with capacity 4 the fifth point in bounds
        // triggers the split.
        if (this.points.size() < this.capacity) {
            this.points.add(point);
            return true;
        }
        // All four children are created together, so a null northWest means the node is still a
        // leaf.
        if (this.northWest == null) {
            subdivide();
        }
        if (this.northWest.insert(point)) {
            return true;
        }
        if (this.northEast.insert(point)) {
            return true;
        }
        if (this.southWest.insert(point)) {
            return true;
        }
        if (this.southEast.insert(point)) {
            return true;
        }
        return false;
    }

    final void queryRange(QuadTreeRect range, List<T> list) {
        QuadTreeNode<T> node = this;
        // The loop stands in for a fourth recursive call. After the first three children it
        // continues with southEast as the current node, stopping once a node's bounds miss the
        // range.
        while (node.bounds.intersects(range)) {
            for (T point : node.points) {
                if (range.contains(point.getLatitude(), point.getLongitude())) {
                    list.add(point);
                }
            }
            // A leaf has no children to search.
            if (node.northWest == null) {
                return;
            }
            node.northWest.queryRange(range, list);
            node.northEast.queryRange(range, list);
            node.southWest.queryRange(range, list);
            node = node.southEast;
        }
    }

    // Splits this node's bounds into four equal quadrants around its center.
    private void subdivide() {
        // These are the midpoints; e.g. the root bounds north 90, south -90, west -180, east 180
        // give d = 90 - 180/2 = 0 and d2 = 180 - 360/2 = 0.
        double d = this.bounds.north - ((this.bounds.north - this.bounds.south) / 2.0d);
        double d2 = this.bounds.east - ((this.bounds.east - this.bounds.west) / 2.0d);
        this.northWest = new QuadTreeNode<>(this.bounds.north, this.bounds.west, d, d2, this.capacity);
        this.northEast = new QuadTreeNode<>(this.bounds.north, d2, d, this.bounds.east, this.capacity);
        this.southWest = new QuadTreeNode<>(d, this.bounds.west, this.bounds.south, d2, this.capacity);
        this.southEast = new QuadTreeNode<>(d, d2, this.bounds.south, this.bounds.east, this.capacity);
    }
}
