package o;

/**
 * Represents an immutable point.
 * <p>
 * This class is immutable and thread-safe.
 */
public final class Point {
    public final float x;
    public final float y;

    /**
     * Both coordinates are final, so a point never changes after construction.
     */
    public Point(final float xLocation, final float yLocation) {
        this.x = xLocation;
        this.y = yLocation;
    }
}
