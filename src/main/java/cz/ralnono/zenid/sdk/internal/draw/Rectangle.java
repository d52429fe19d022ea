/*
 * Holds a rectangle parsed from one semicolon-split record as integer position x and y, width and
 * height, plus RGBA colour and thickness served through the Color and FillOrStroke getters.
 */
package cz.ralnono.zenid.sdk.internal.draw;

public class Rectangle implements Item, Color, FillOrStroke {
    public final int x;
    public final int y;
    public final int width;
    public final int height;
    private final int colorR, colorG, colorB, colorA;
    private final int thickness;

    /**
     * All nine fields after the name must be integers; fewer than ten elements throws
     * ArrayIndexOutOfBoundsException.
     */
    public Rectangle(String[] args) {
        x = Integer.parseInt(args[1]);
        y = Integer.parseInt(args[2]);
        width = Integer.parseInt(args[3]);
        height = Integer.parseInt(args[4]);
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
