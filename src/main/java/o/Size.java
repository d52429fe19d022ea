package o;

/**
 * Represents an immutable size.
 * <p>
 * This class is immutable and thread-safe.
 */
public final class Size {
    public final float width;
    private final float height;


    /**
     * Only width is public; height is set once and kept private.
     */
    public Size(final float w, final float h) {
        width = w;
        height = h;
    }

}
