/* Stand-in for a class of the Microblink SDK (not served): only the members this app calls. */
package com.microblink.geometry;

/** A rectangle in fractions of the camera view: left, top, width and height. */
public class Rectangle {
    private final float x;
    private final float y;
    private final float width;
    private final float height;

    public Rectangle(float x, float y, float width, float height) {
        this.x = x;
        this.y = y;
        this.width = width;
        this.height = height;
    }
}
