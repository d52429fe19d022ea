/*
 * Pattern node whose build compiles the delegate set and connects it to a new state holding the
 * single character '2'.
 */
package o;

public final class RecognizerTemplate extends PatternNode {
    private itfNativeSet delegate;

    public RecognizerTemplate(itfNativeSet delegate) {
        super((byte) 0);
        this.delegate = delegate;
    }

    @Override
    public final PatternState build() {
        PatternState value = PatternState.of(new char[]{'2'});
        PatternState result = delegate.compile().connect(value, true);
        // The character state's link is detached once connected, and only the connected result is
        // returned.
        value.link.detach();
        return result;
    }
}
