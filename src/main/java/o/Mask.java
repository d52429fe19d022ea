/*
 * An immutable value describing a mask: how it combines with content (mode), its shape, its
 * opacity, and whether its effect is inverted. MASK_MODE_NONE is an explicit mode of its own,
 * separate from the other three.
 */
package o;

public final class Mask {
    public final MaskMode mode;
    public final getConfig shape;
    public final constructSpecializedType opacity;
    public final boolean inverted;

    public enum MaskMode {
        MASK_MODE_ADD,
        MASK_MODE_SUBTRACT,
        MASK_MODE_INTERSECT,
        MASK_MODE_NONE
    }

    public Mask(MaskMode mode, getConfig shape, constructSpecializedType opacity, boolean inverted) {
        this.mode = mode;
        this.shape = shape;
        this.opacity = opacity;
        this.inverted = inverted;
    }

}
