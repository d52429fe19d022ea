/*
 * Wraps another value callback and rescales its float result for use as an alpha value, passing a
 * null result through unchanged.
 */
package app;

public final class PercentToAlphaCallback extends ValueCallback {
    private ShadowAnimation animation;
    private ValueCallback delegate;

    public PercentToAlphaCallback(ShadowAnimation animation, ValueCallback delegate) {
        this.animation = animation;
        this.delegate = delegate;
    }

    @Override // app.ValueCallback
    public final Object computeValue(FrameInfo frameInfo) {
        // A delegate value of 40 yields 40 × 2.55 = 102; values outside 0-100 are scaled without
        // clamping.
        Float f = (Float) this.delegate.computeValue(frameInfo);
        if (f == null) {
            return null;
        }
        // scales a 0-100 percentage to a 0-255 alpha value
        return Float.valueOf(f.floatValue() * 2.55f);
    }
}
