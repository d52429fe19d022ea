/*
 * Holds a circle parsed from one semicolon-split record: centre, radius, RGBA colour and stroke
 * thickness, with colour and thickness served through the Color and FillOrStroke getters.
 */
package cz.ralnono.zenid.sdk.internal.draw;

public class Circle implements Item, Color, FillOrStroke {
    public final int x;
    public final int y;
    public final int radius;
    private final int colorR, colorG, colorB, colorA;
    private final int thickness;

    /**
     * Index 0 is the element name and is skipped; indices 1 to 8 are read in field order, so a
     * short record throws ArrayIndexOutOfBoundsException and a non-integer throws
     * NumberFormatException.
     */
    public Circle(String[] args) {
        x = Integer.parseInt(args[1]);
        y = Integer.parseInt(args[2]);
        radius = Integer.parseInt(args[3]);
        colorR = Integer.parseInt(args[4]);
        colorG = Integer.parseInt(args[5]);
        colorB = Integer.parseInt(args[6]);
        colorA = Integer.parseInt(args[7]);
        thickness = Integer.parseInt(args[8]);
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
