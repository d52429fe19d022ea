/*
 * Resolver that stores each completer in the preview's nextFrameCompleter holder and returns a
 * fixed label string describing the wait.
 */
package o;

public final class FrameWaitAction implements FutureAdapter.Resolver {
    public final TextureViewPreview setter;

    public FrameWaitAction(TextureViewPreview setter) {
        this.setter = setter;
    }

    @Override
    public final Object attachCompleter(FutureAdapter.Completer completer) {
        this.setter.nextFrameCompleter.set(completer);
        return "textureViewImpl_waitForNextFrame";
    }
}
