/*
 * Implements each EventSource.Listener callback as a no-op; the class is not final, so a subclass
 * can override just the ones it needs.
 */
package o;

public class EmptyEventListener implements EventSource.Listener {
    @Override
    public void onStart() {
    }

    @Override
    public void onEnd() {
    }

    @Override
    public void onAttach(EventSource source) {
    }

    @Override
    public void onCancel() {
    }

    @Override
    public void onDetach(EventSource source) {
    }
}
