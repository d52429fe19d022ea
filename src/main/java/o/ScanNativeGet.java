/*
 * Produces a char value by applying the inner node's transformer to a fresh empty char value, then
 * releases that input's handle and returns the transformer's result.
 */
package o;

public final class ScanNativeGet extends CharNode {

    private CharNode inner;

    public ScanNativeGet(CharNode valueSource) {
        super((byte) 0);
        this.inner = valueSource;
    }

    @Override
    public final CharValue produce() {
        CharValue onEvent = CharValue.of(new char[0]);
        Object obj = this.inner.transformer().apply(onEvent, true);
        onEvent.handle.release();
        return (CharValue) obj;
    }
}
