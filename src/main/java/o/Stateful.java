package o;

/**
 * Package-private contract for an item that can be enabled, selected, matched against a StateItem
 * and given a listener.
 */
interface Stateful {
    boolean isEnabled();

    boolean isReady();

    boolean matches(StateItem item);

    void setEnabled(boolean enabled);

    void setListener(StateHost.Listener listener);

    void setSelected(boolean selected);

    StateItem getCurrent();
}
