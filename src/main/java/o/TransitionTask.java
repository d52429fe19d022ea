/*
 * Resolver that, when given a completer, schedules the owner's applyOptions with that completer on
 * the owner's executor. It returns a fixed label string immediately.
 */
package o;

public final class TransitionTask implements FutureAdapter.Resolver {
    public final CaptureOptionsControl transition;

    @Override
    public final Object attach(final FutureAdapter.Completer completer) {
        final CaptureOptionsControl owner = this.transition;
        owner.executor.execute(() -> owner.applyOptions(completer));
        return "addCaptureRequestOptions";
    }

    public TransitionTask(CaptureOptionsControl transition) {
        this.transition = transition;
    }
}
