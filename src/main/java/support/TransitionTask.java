/*
 * Attaches to a completer by scheduling clearOptions on the controller's executor and returning a
 * fixed label string.
 */
package support;

public final class TransitionTask implements CompleterAdapter.Attacher {

    public final CaptureOptionsController target;

    public TransitionTask(CaptureOptionsController target) {
        this.target = target;
    }

    @Override
    public final Object attach(CompleterAdapter.Handle completer) {
        final CaptureOptionsController controller = target;
        // Runs asynchronously, so attach returns before the options are cleared; the completer is
        // passed on so clearOptions can complete it.
        controller.executor.execute(() -> controller.clearOptions(completer));
        return "clearCaptureRequestOptions";
    }
}
