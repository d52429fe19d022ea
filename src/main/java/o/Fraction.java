/*
 * Immutable pair of ints with exact field equality and an "NxD" string form, also accepted by
 * AspectRatio.of. Its ordering uses the product of the two fields, so it can rank two fractions
 * equal even when equals says they differ.
 */
package o;

public class Fraction implements Comparable {
    public final int numerator;

    public final int denominator;

    // Orders by the product of both values.
    @Override
    public int compareTo(Object other) {
        Fraction otherFraction = (Fraction) other;
        // For 3x4 and 2x6 both products are 12, so compareTo returns 0 while equals returns false.
        int lowest = numerator * denominator;
        int highest = otherFraction.numerator * otherFraction.denominator;
        return lowest - highest;
    }

    public Fraction(int n, int d) {
        numerator = n;
        denominator = d;
    }

    @Override
    public boolean equals(Object obj) {
        if (obj == null) {
            return false;
        }

        if (this == obj) {
            return true;
        }

        if (obj instanceof Fraction) {
            Fraction other = (Fraction) obj;
            return (numerator == other.numerator && denominator == other.denominator);
        }

        return false;
    }

    @Override
    public String toString() {
        return numerator + "x" + denominator;
    }

    @Override
    public int hashCode() {
        // Swaps the numerator's two 16-bit halves and xors in the denominator; for 1x1 this gives
        // 65536 ^ 1 = 65537.
        return (numerator << 16 | numerator >>> 16) ^ denominator;
    }

}
