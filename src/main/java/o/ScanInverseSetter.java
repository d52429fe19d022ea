/*
 * Same steps as ScanInverseGetter but with the one-char value 'Q': combine through the source's
 * combiner, then clear the temporary's chars.
 */
package o;

public final class ScanInverseSetter extends CharNode {
    private CharNode source;

    public ScanInverseSetter(CharNode source) {
        super((byte) 0);
        this.source = source;
    }

    @Override
    public final CharValue produce() {
        CharValue value = CharValue.of(new char[]{'Q'});
        CharValue retval = this.source.combiner().combine(value, true);
        value.chars.clear();
        return retval;
    }
}
