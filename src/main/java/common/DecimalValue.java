package common;

/** A decimal number written in a CharString (the OCRA suite's time step or question length). */
public final class DecimalValue {
    private final CharString text;

    public DecimalValue(CharString text) {
        this.text = text;
    }

    public int intValue() {
        return Integer.parseInt(text.toString());
    }
}
