package shared;

/** Holds the listener that shared.SelectionForwarder passes selections to; null while none is set. */
public class SelectionHost {
    public Listener selectionListener;

    public interface Listener {
        void onSelected(int index);
    }
}
