/*
 * Holds a text label from a semicolon-split record and turns its anchor point and alignment words
 * into a drawing origin once the caller supplies the measured width or height.
 */
package cz.ralnono.zenid.sdk.internal.draw;

public final class Text implements Item {
    public final String content;
    private final float x;
    private final float y;
    private final String horizontalAlignment;
    private final String verticalAlignment;

    /**
     * Alignment strings are not checked here; an unknown value throws IllegalStateException only
     * when computeX or computeY runs.
     */
    public Text(String[] args) {
        content = args[1];
        x = Float.parseFloat(args[2]);
        y = Float.parseFloat(args[3]);
        horizontalAlignment = args[4];
        verticalAlignment = args[5];
    }

    public final float computeX(int width) {
        return switch (horizontalAlignment) {
            case "left" -> x;
            // Integer division applies: x = 200 and width = 101 give 200 - 50 = 150.
            case "center" -> x - width / 2;
            case "right" -> x - width;
            default -> throw new IllegalStateException("Invalid horizontal alignment!");
        };
    }

    public final float computeY(int height) {
        return switch (verticalAlignment) {
            case "top" -> y;
            case "center" -> y - height / 2;
            case "bottom" -> y - height;
            default -> throw new IllegalStateException("Invalid vertical alignment!");
        };
    }
}
