package o;

public final class RecognizerBundleFrameQualityEstimationMode extends PatternNode {
    private PatternNode delegate;

    public RecognizerBundleFrameQualityEstimationMode(PatternNode delegate) {
        super((byte) 0);
        this.delegate = delegate;
    }

    @Override
    public final PatternState build() {
        PatternState value = PatternState.of(new char[]{});
        PatternState result = delegate.compile().connect(value, true);
        value.link.detach();
        return result;
    }
}
