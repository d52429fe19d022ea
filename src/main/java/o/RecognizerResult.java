/*
 * Pattern node that builds by compiling its delegate and connecting it to an empty-character
 * state, returning the connected state.
 */
package o;

public final class RecognizerResult extends PatternNode {
    private itfNativeSet delegate;

    public RecognizerResult(itfNativeSet delegate) {
        super((byte) 0);
        this.delegate = delegate;
    }

    @Override
    public final PatternState build() {
        PatternState value = PatternState.of(new char[]{});
        PatternState result = delegate.compile().connect(value, true);
        // The empty state's link is detached before returning.
        value.link.detach();
        return result;
    }
}
