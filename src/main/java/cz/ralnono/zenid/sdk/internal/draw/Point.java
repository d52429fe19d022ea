/*
 * Holds a point parsed from one semicolon-split record with float position, RGBA colour and a
 * radius; it implements Color but not FillOrStroke, so it has no thickness.
 */
package cz.ralnono.zenid.sdk.internal.draw;

public class Point implements Item, Color {
    public final float x;
    public final float y;
    private final int colorR, colorG, colorB, colorA;
    public final int radius;

    public Point(String[] args) {
        x = Float.parseFloat(args[1]);
        y = Float.parseFloat(args[2]);
        colorR = Integer.parseInt(args[3]);
        colorG = Integer.parseInt(args[4]);
        colorB = Integer.parseInt(args[5]);
        colorA = Integer.parseInt(args[6]);
        // The last field is halved with integer division, so 5 gives radius 2 and 1 gives 0.
        radius = Integer.parseInt(args[7]) / 2;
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
}
