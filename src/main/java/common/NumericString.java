package common;

/** A string of decimal digits in the OCRA code: the suite's digit count, question length, or the answer. */
public final class NumericString {
    public final CharString digits;

    public NumericString(CharString digits) {
        this.digits = digits;
    }

    public int parseInt() {
        return Integer.parseInt(digits.toString());
    }

    public NumericString prependZeros(int count) {
        char[] padded = new char[count + digits.length()];
        java.util.Arrays.fill(padded, 0, count, '0');
        System.arraycopy(digits.chars.value, 0, padded, count, digits.length());
        return new NumericString(new CharString(padded));
    }
}
