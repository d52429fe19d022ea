/*
 * Holds a triangle parsed from one semicolon-split record as three integer vertices (x1, y1), (x2,
 * y2), (x3, y3), followed by RGBA colour and stroke thickness served through the Color and
 * FillOrStroke getters.
 */
package cz.ralnono.zenid.sdk.internal.draw;

public class Triangle implements Item, Color, FillOrStroke {
    public final int x1;
    public final int y1;
    public final int x2;
    public final int y2;
    public final int x3;
    public final int y3;
    private final int colorR, colorG, colorB, colorA;
    private final int thickness;

    /**
     * Indices 1 to 6 are the vertices, 7 to 10 the colour and 11 the thickness, so a record needs
     * twelve elements or ArrayIndexOutOfBoundsException is thrown; a non-integer throws
     * NumberFormatException.
     */
    public Triangle(String[] args) {
        x1 = Integer.parseInt(args[1]);
        y1 = Integer.parseInt(args[2]);
        x2 = Integer.parseInt(args[3]);
        y2 = Integer.parseInt(args[4]);
        x3 = Integer.parseInt(args[5]);
        y3 = Integer.parseInt(args[6]);
        colorR = Integer.parseInt(args[7]);
        colorG = Integer.parseInt(args[8]);
        colorB = Integer.parseInt(args[9]);
        colorA = Integer.parseInt(args[10]);
        thickness = Integer.parseInt(args[11]);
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
