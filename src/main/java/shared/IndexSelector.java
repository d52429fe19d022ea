package shared;

/** Something that selects an index and tells its listener (shared.SelectionForwarder listens). */
public interface IndexSelector {
    interface Listener {
        void onIndexSelected(int index);
    }
}
