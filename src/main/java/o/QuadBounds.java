package o;

/**
 * Constructor argument order is maxX, minY, minX, maxY; swapping any silently breaks both tests.
 */
final class QuadBounds {

    final double maxX;
    final double minY;
    final double minX;
    final double maxY;

    QuadBounds(double maxX, double minY, double minX, double maxY) {
        this.maxX = maxX;
        this.minY = minY;
        this.minX = minX;
        this.maxY = maxY;
    }

    final boolean contains(double x, double y) {
        return y >= minY && y <= maxY && x <= maxX && x >= minX;
    }

    /**
     * Edges are inclusive, so boxes that only touch still overlap.
     */
    final boolean overlaps(QuadBounds bounds) {
        return minY <= bounds.maxY && maxY >= bounds.minY &&
                maxX >= bounds.minX && minX <= bounds.maxX;
    }
}
