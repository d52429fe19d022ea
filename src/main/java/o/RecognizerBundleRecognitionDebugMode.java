/*
 * Pattern node whose build compiles its delegate set and connects it, with the true flag, to a
 * fresh state holding no characters.
 */
package o;

public final class RecognizerBundleRecognitionDebugMode extends PatternNode {
    private itfNativeSet delegate;

    public RecognizerBundleRecognitionDebugMode(itfNativeSet delegate) {
        super((byte) 0);
        this.delegate = delegate;
    }

    @Override
    public final PatternState build() {
        PatternState value = PatternState.of(new char[]{});
        PatternState result = delegate.compile().connect(value, true);
        // The link of the helper state is detached after connecting, so the returned result stands
        // alone.
        value.link.detach();
        return result;
    }
}
