/*
 * A field whose only value is 1 and whose display text is one fixed string. Setting, parsing and
 * rounding treat the whole timeline as one unit, so instants pass through unchanged.
 */
package support;

import java.util.Locale;

/**
 * A scalar field that is constant (matches a known string).
 */
final class ConstantStringField extends AbstractTimeField {

    private final String text;

    ConstantStringField(String str) {
        super(TimeFieldType.singleValue());
        this.text = str;
    }

    @Override
    public final long set(long j, int i) {
        // Only 1 lies inside the bounds checked here, so any other value is rejected before j is
        // returned unchanged.
        FieldValueChecks.verifyValueBounds(this, i, 1, 1);
        return j;
    }

    @Override
    public final long setFromText(long j, String str, Locale locale) {
        // Parsing accepts the field's own text or the numeric form "1", compared case-sensitively.
        // Anything else, including null, raises InvalidFieldValueException.
        if (this.text.equals(str) || "1".equals(str)) {
            return j;
        }
        throw new InvalidFieldValueException(TimeFieldType.singleValue(), str);
    }

    @Override
    public final TimeDurationField getDurationField(){
        return DurationFields.forType(DurationType.singleValue());
    }

    @Override
    public final String getAsText(int i, Locale locale) {
        return this.text;
    }

    @Override
    public final int getMaxTextLength(Locale locale) {
        return this.text.length();
    }

    @Override
    public final long roundDown(long j) {
        // A single unit spans all time, so rounding down reaches the earliest representable
        // instant and rounding up the latest.
        return Long.MIN_VALUE;
    }

    @Override
    public final boolean isLenient() {
        return false;
    }

    @Override
    public final TimeDurationField getRangeDurationField() {
        return null;
    }

    @Override
    public final int getMinValue() {
        return 1;
    }

    @Override
    public final long roundUp(long j) {
        return Long.MAX_VALUE;
    }

    @Override
    public final int getMaxValue() {
        return 1;
    }

    @Override
    public final int get(long j) {
        return 1;
    }

}
