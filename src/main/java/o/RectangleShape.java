/*
 * An immutable rectangle shape description: a name, animatable position and size points, a corner
 * radius, and a hidden flag. IconCompatParcelizer turns it into a runtime findDefaultConstructor
 * bound to the given drawable and layer, and passes this so that object can read the fields.
 */
package o;

import android.graphics.PointF;

public final class RectangleShape implements getBaseSettings {
    public final String name;
    public final DeserializationConfig<PointF, PointF> position;
    public final DeserializationConfig<PointF, PointF> size;
    public final constructType cornerRadius;
    public final boolean hidden;

    public RectangleShape(String name, DeserializationConfig<PointF, PointF> position, DeserializationConfig<PointF, PointF> size, constructType cornerRadius, boolean hidden) {
        this.name = name;
        this.position = position;
        this.size = size;
        this.cornerRadius = cornerRadius;
        this.hidden = hidden;
    }

    @Override
    public final back IconCompatParcelizer(findViews lottieDrawable, checkUnresolvedObjectId layer) {
        // A new content object is created on every call, so each drawable and layer pair gets its
        // own instance built from the same shared description.
        return new findDefaultConstructor(lottieDrawable, layer, this);
    }

    @Override
    public final String toString() {
        // The text shows only position and size. Name, cornerRadius and hidden are left out, so
        // two different shapes can print identically.
        return "RectangleShape{position=" + this.position + ", size=" + this.size + '}';
    }
}
