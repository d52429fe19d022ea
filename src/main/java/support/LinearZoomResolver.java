/*
 * Adapts a zoom request to the CallbackAdapter resolver contract. On attach it queues
 * ZoomController.apply, with the completer and the stored value, onto the controller's executor.
 */
package support;

public final class LinearZoomResolver implements CallbackAdapter.Resolver {
    public final ZoomController controller;
    public final ZoomValue value;

    public LinearZoomResolver(ZoomController controller, ZoomValue value) {
        this.controller = controller;
        this.value = value;
    }

    @Override
    public final Object attachCompleter(CallbackAdapter.Completer completer) {
        ZoomController zoomController = this.controller;
        ZoomValue zoomValue = this.value;
        zoomController.executor.execute((Runnable) (new Runnable() {
            public final void run() {
                zoomController.apply(completer, zoomValue);
            }
        }));
        // This label is returned before apply has run, and completing the completer is left to
        // apply on the executor.
        return "setLinearZoom";
    }
}
