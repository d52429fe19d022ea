package o;

/**
 * Possible color space types.
 */
public enum ColorSpaceType {
    /**
     * Declaration order fixes ordinal() values, so new types belong after DISPLAY_P3.
     */
    SRGB,
    DISPLAY_P3
}
