/*
 * Immutable model of one shape layer: its shape kind, a set of animated transform and colour
 * properties, and a visibility flag. toContent turns the model into a ShapeContent bound to a
 * render host and layer. It passes the model itself, so the content reads its properties from
 * these fields.
 */
package o;

import android.graphics.PointF;

public final class ShapeSettings implements ContentModel {
    public final String name;
    public final Shape shape;
    public final AnimatedValue primaryColor;
    public final AnimatedProperty<PointF, PointF> pivot;
    public final AnimatedValue scale;
    public final AnimatedValue rotation;
    public final AnimatedValue opacity;
    public final AnimatedValue tint;
    public final AnimatedValue offset;
    public final boolean visible;

    public ShapeSettings(String name, Shape shape, AnimatedValue primaryColor, AnimatedProperty<PointF, PointF> pivot, AnimatedValue scale, AnimatedValue rotation, AnimatedValue opacity, AnimatedValue tint, AnimatedValue offset, boolean visible) {
        this.name = name;
        this.shape = shape;
        this.primaryColor = primaryColor;
        this.pivot = pivot;
        this.scale = scale;
        this.rotation = rotation;
        this.opacity = opacity;
        this.tint = tint;
        this.offset = offset;
        this.visible = visible;
    }

    @Override // o.ContentModel
    public final Content toContent(RenderHost host, RenderLayer layer) {
        // Each call allocates a new ShapeContent; nothing is cached here.
        return new ShapeContent(host, layer, this);
    }

    public enum Shape {
        STAR(1),
        POLYGON(2);
        
        /**
         * Numeric code matched by fromSides: STAR is 1 and POLYGON is 2.
         */
        private final int sides;

        Shape(int i) {
            this.sides = i;
        }

        /**
         * Performs a linear search over values(). For example, fromSides(2) returns POLYGON, while
         * any code other than 1 or 2, such as 3, returns null, which callers must handle.
         */
        public static Shape fromSides(int i) {
            for (Shape shape : values()) {
                if (shape.sides == i) {
                    return shape;
                }
            }
            return null;
        }
    }
}
