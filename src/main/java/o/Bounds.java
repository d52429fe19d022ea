/*
 * Holds the four float edges of a rectangle, set by the constructor and publicly reassignable
 * afterwards.
 */
package o;

/**
 * Represent the bounds of a rectangle.
 */
public final class Bounds {

    public float left;
    public float top;
    public float right;
    public float bottom;

    public Bounds(final float l, final float t, final float r, final float b) {
        left = l;
        top = t;
        right = r;
        bottom = b;
    }


}
