/*
 * IllegalArgumentException for a value rejected by a field described by an
 * extendedElementsNativeGet. Each constructor builds a readable message from the descriptor's
 * write name and the value, stores the parts, and copies the final text into the public message
 * field that getMessage returns.
 */
package o;

public final class ValueOutOfRangeException extends IllegalArgumentException {
    private final extendedElementsNativeGet descriptor;
    private final DurationFieldType type;
    private final String fieldName;
    private final Number value;
    private final String stringValue;
    private final Number lowerBound;
    private final Number upperBound;
    /**
     * Public and mutable, so assigning it changes what getMessage reports.
     */
    public String message;

    @Override // java.lang.Throwable
    public final String getMessage() {
        return this.message;
    }

    /**
     * With lower 1, upper 12, value 13 and name x, the result is "Value 13 for x must be in the
     * range [1,12]"; a null bound drops that side, and both null give "is not supported".
     */
    private static String buildMessage(String fieldName, Number value, Number lowerBound, Number upperBound, String extra) {
        StringBuilder sb = new StringBuilder();
        sb.append("Value ");
        sb.append(value);
        sb.append(" for ");
        sb.append(fieldName);
        sb.append(' ');
        if (lowerBound == null) {
            if (upperBound == null) {
                sb.append("is not supported");
            } else {
                sb.append("must not be larger than ");
                sb.append(upperBound);
            }
        } else if (upperBound == null) {
            sb.append("must not be smaller than ");
            sb.append(lowerBound);
        } else {
            sb.append("must be in the range [");
            sb.append(lowerBound);
            sb.append(',');
            sb.append(upperBound);
            sb.append(']');
        }
        // Extra text is appended after a colon, for example "Value 5 for x is not supported:
        // reason".
        if (extra != null) {
            sb.append(": ");
            sb.append(extra);
        }
        return sb.toString();
    }

    /**
     * Quotes a non-null value and prints a null one as the bare word null.
     */
    private static String unsupportedMessage(String fieldName, String value) {
        StringBuffer sb = new StringBuffer();
        sb.append("Value ");
        if (value == null) {
            sb.append("null");
        } else {
            sb.append('\"');
            sb.append(value);
            sb.append('\"');
        }
        sb.append(" for ");
        sb.append(fieldName);
        sb.append(" is not supported");
        return sb.toString();
    }

    /**
     * The descriptor is read before anything is stored, so a null descriptor throws
     * NullPointerException instead of this exception.
     */
    public ValueOutOfRangeException(extendedElementsNativeGet descriptor, Number value, Number lowerBound, Number upperBound) {
        super(buildMessage(descriptor.write, value, lowerBound, upperBound, null));
        this.descriptor = descriptor;
        this.type = null;
        this.fieldName = descriptor.write;
        this.value = value;
        this.stringValue = null;
        this.lowerBound = lowerBound;
        this.upperBound = upperBound;
        this.message = super.getMessage();
    }

    /**
     * Both bounds are passed as null, so the message always takes the "is not supported" form
     * followed by the extra text.
     */
    public ValueOutOfRangeException(extendedElementsNativeGet descriptor, Number value, String extra) {
        super(buildMessage(descriptor.write, value, null, null, extra));
        this.descriptor = descriptor;
        this.type = null;
        this.fieldName = descriptor.write;
        this.value = value;
        this.stringValue = null;
        this.lowerBound = null;
        this.upperBound = null;
        this.message = super.getMessage();
    }

    /**
     * For values known only as text; the numeric value and both bounds stay null.
     */
    public ValueOutOfRangeException(extendedElementsNativeGet descriptor, String stringValue) {
        super(unsupportedMessage(descriptor.write, stringValue));
        this.descriptor = descriptor;
        this.type = null;
        this.fieldName = descriptor.write;
        this.stringValue = stringValue;
        this.value = null;
        this.lowerBound = null;
        this.upperBound = null;
        this.message = super.getMessage();
    }
}
