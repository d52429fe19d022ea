/*
 * Immutable model of a shape fill that is turned into a FillContent for a given drawable and
 * layer.
 */
package o;

import android.graphics.Path;

public final class ShapeFill implements ContentModel {
    public final String name;
    /**
     * Private and read only by toString.
     */
    private final boolean fillEnabled;
    public final Path.FillType fillType;
    public final ColorValue color;
    public final AnimatedValue animatedValue;
    public final boolean hidden;

    public ShapeFill(String name, boolean fillEnabled, Path.FillType fillType, ColorValue color, AnimatedValue animatedValue,
            boolean hidden) {
        this.name = name;
        this.fillEnabled = fillEnabled;
        this.fillType = fillType;
        this.color = color;
        this.animatedValue = animatedValue;
        this.hidden = hidden;
    }

    @Override
    public final Content toContent(CompositionDrawable drawable, Layer layer) {
        // Each call creates a new FillContent that holds this model, so contents are not shared
        // between layers.
        return new FillContent(drawable, layer, this);
    }

    @Override
    public final String toString() {
        // Only fillEnabled is printed; for example, a disabled fill shows ShapeFill{color=,
        // fillEnabled=false}.
        return new StringBuilder("ShapeFill{color=, fillEnabled=").append(fillEnabled)
                .append('}').toString();
    }
}
