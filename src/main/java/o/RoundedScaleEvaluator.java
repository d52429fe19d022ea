/*
 * Reads one number, multiplies it by the scale factor and returns the product rounded to the
 * nearest whole number, so 2.4 at scale 2 gives 5.
 */
package o;

public final class RoundedScaleEvaluator implements ScaledValueParser {
    public static final RoundedScaleEvaluator INSTANCE = new RoundedScaleEvaluator();

    private RoundedScaleEvaluator() {
    }

    @Override
    public final Object parse(ValueReader reader, float f) {
        return Math.round(ValueReaders.readNumber(reader) * f);
    }
}
