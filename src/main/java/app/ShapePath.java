/*
 * Holds a named, indexed path shape and whether it is closed; toContent wraps it in a ShapeContent
 * bound to the given host and layer, and toString shows only the name and index.
 */
package app;

public final class ShapePath implements ContentModel {
    public final boolean closed;
    private final int index;
    public final String name;
    public final ShapeValue shapeValue;

    public ShapePath(String name, int index, ShapeValue shapeValue, boolean closed) {
        this.name = name;
        this.index = index;
        this.shapeValue = shapeValue;
        this.closed = closed;
    }

    @Override
    public final Content toContent(DrawableHost host, Layer layer) {
        return new ShapeContent(host, layer, this);
    }

    @Override
    public final String toString() {
        return "ShapePath{name=" + this.name + ", index=" + this.index + '}';
    }
}
