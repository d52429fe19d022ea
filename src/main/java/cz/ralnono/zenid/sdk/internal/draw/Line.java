/*
 * Holds a line segment parsed from one semicolon-split record: float endpoints (x1, y1) and (x2,
 * y2), then integer RGBA colour and stroke thickness served through the Color and FillOrStroke
 * getters.
 */
package cz.ralnono.zenid.sdk.internal.draw;

public class Line implements Item, Color, FillOrStroke {
    public final float x1;
    public final float y1;
    public final float x2;
    public final float y2;
    private final int colorR, colorG, colorB, colorA;
    private final int thickness;

    /**
     * Indices 1 to 4 accept fractional coordinates while 5 to 9 must be integers; fewer than ten
     * elements throws ArrayIndexOutOfBoundsException.
     */
    public Line(String[] args) {
        x1 = Float.parseFloat(args[1]);
        y1 = Float.parseFloat(args[2]);
        x2 = Float.parseFloat(args[3]);
        y2 = Float.parseFloat(args[4]);
        colorR = Integer.parseInt(args[5]);
        colorG = Integer.parseInt(args[6]);
        colorB = Integer.parseInt(args[7]);
        colorA = Integer.parseInt(args[8]);
        thickness = Integer.parseInt(args[9]);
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
