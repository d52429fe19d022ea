/*
 * Pattern node that compiles its delegate and connects it to a state holding the single character
 * '1', returning that result.
 */
package o;

public final class RecognizerUtils extends PatternNode {
    private itfNativeSet delegate;

    public RecognizerUtils(itfNativeSet delegate) {
        super((byte) 0);
        this.delegate = delegate;
    }

    @Override
    public final PatternState build() {
        PatternState value = PatternState.of(new char[]{'1'});
        PatternState result = delegate.compile().connect(value, true);
        // The link of the character state is detached after the connect.
        value.link.detach();
        return result;
    }
}
