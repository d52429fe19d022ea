/*
 * Holds an ellipse parsed from one semicolon-split record: centre, two radii, a float rotation,
 * RGBA colour and thickness, and derives the axis-aligned bounding box of the unrotated ellipse
 * from the centre and radii.
 */
package cz.ralnono.zenid.sdk.internal.draw;

public class Ellipse implements Item, Color, FillOrStroke {
    public final int x1;
    public final int y1;
    public final int radiusX;
    public final int radiusY;
    public final float rotation;
    public final int colorR, colorG, colorB, colorA;
    public final int thickness;

    public Ellipse(String[] args) {
        x1 = Integer.parseInt(args[1]);
        y1 = Integer.parseInt(args[2]);
        radiusX = Integer.parseInt(args[3]);
        radiusY = Integer.parseInt(args[4]);
        // Rotation is the only fractional field; indices 1 to 4 and 6 to 10 must parse as
        // integers, and a record needs eleven elements.
        String rotationString = args[5];
        rotation = Float.parseFloat(rotationString);
        colorR = Integer.parseInt(args[6]);
        colorG = Integer.parseInt(args[7]);
        colorB = Integer.parseInt(args[8]);
        colorA = Integer.parseInt(args[9]);
        thickness = Integer.parseInt(args[10]);
    }

    /**
     * With x1 = 100 and radiusX = 30 the box spans left 70 to right 130; top and bottom use y1 and
     * radiusY the same way.
     */
    public int getRectLeft() {
        return x1 - radiusX;
    }

    public int getRectTop() {
        return y1 - radiusY;
    }

    public int getRectRight() {
        return x1 + radiusX;
    }

    public int getRectBottom() {
        return y1 + radiusY;
    }

    @Override
    public int getColorR() {
        return colorR;
    }

    @Override
    public int getColorG() {
        return colorG;
    }

    @Override
    public int getColorB() {
        return colorB;
    }

    @Override
    public int getColorA() {
        return colorA;
    }

    @Override
    public int getThickness() {
        return thickness;
    }
}
