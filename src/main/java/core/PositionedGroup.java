/*
 * Group of map items that carries an anchor point (x, y) plus minimum and maximum bounds. Two
 * groups at the same anchor are equal even when their items or bounds differ.
 */
package core;

import app.MapItem;

import java.util.List;

public final class PositionedGroup<T extends MapItem> {
    final double y;
    final double maxY;
    final double maxX;
    final double minY;
    final double x;
    public final List<T> items;
    final double minX;

    /**
     * The arguments arrive as x, y, items, minX, minY, maxX, maxY, which is not the order in which
     * the fields are declared.
     */
    PositionedGroup(double d, double d2, List<T> list, double d3, double d4, double d5, double d6) {
        this.x = d;
        this.y = d2;
        this.items = list;
        this.minX = d3;
        this.minY = d4;
        this.maxX = d5;
        this.maxY = d6;
    }

    // Equality and hash consider only the two leading coordinates.
    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj == null || getClass() != obj.getClass()) {
            return false;
        }
        PositionedGroup other = (PositionedGroup) obj;
        // Double.compare treats NaN as equal to NaN and 0.0 as unequal to -0.0, unlike ==, which
        // keeps equals consistent with hashCode.
        return Double.compare(other.x, this.x) == 0 && Double.compare(other.y, this.y) == 0;
    }

    @Override
    public final int hashCode() {
        long doubleToLongBits = Double.doubleToLongBits(this.x);
        long doubleToLongBits2 = Double.doubleToLongBits(this.y);
        // Each 64-bit pattern is folded into an int by XORing its high and low halves, and the
        // result is 31 * hx + hy.
        return (((int) (doubleToLongBits ^ (doubleToLongBits >>> 32))) * 31) + ((int) ((doubleToLongBits2 >>> 32) ^ doubleToLongBits2));
    }
}
