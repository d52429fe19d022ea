/*
 * Produces a value by passing a temporary one-char value holding '3' to the source node's combiner
 * with flag true. The temporary's chars are cleared after combine returns, so the combiner must
 * finish using them during the call.
 */
package o;

public final class ScanInverseGetter extends CharNode {
    private CharNode source;

    public ScanInverseGetter(CharNode source) {
        super((byte) 0);
        this.source = source;
    }

    @Override
    public final CharValue produce() {
        CharValue value = CharValue.of(new char[]{'3'});
        CharValue retval = this.source.combiner().combine(value, true);
        value.chars.clear();
        return retval;
    }
}
