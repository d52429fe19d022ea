/*
 * Exposes three floats, an int and a SpecEntry through accessor methods.
 */
package o;

public interface NumericSpec {
    float firstFloat();

    int intValue();

    float secondFloat();

    SpecEntry entry();

    float thirdFloat();
}
