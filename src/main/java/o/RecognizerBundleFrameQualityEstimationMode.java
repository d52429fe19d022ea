/*
 * Wraps a delegate set as a pattern node that compiles the delegate and joins it to an
 * empty-character state.
 */
package o;

public final class RecognizerBundleFrameQualityEstimationMode extends PatternNode {
    private itfNativeSet delegate;

    public RecognizerBundleFrameQualityEstimationMode(itfNativeSet delegate) {
        super((byte) 0);
        this.delegate = delegate;
    }

    @Override
    public final PatternState build() {
        PatternState value = PatternState.of(new char[]{});
        PatternState result = delegate.compile().connect(value, true);
        // The temporary state's link is detached once joined, and only the joined result is
        // returned.
        value.link.detach();
        return result;
    }
}
