package o;

import android.widget.CompoundButton;

/**
 * The checked-change listener the data-binding compiler generates for a layout's checked-change expressions: a change
 * hands the id of the expression that set the listener, and the new state, on to the binding.
 */
public final class CheckedChangeCallback implements CompoundButton.OnCheckedChangeListener {
    private final Listener listener;
    private final int sourceId;

    public CheckedChangeCallback(Listener listener, int sourceId) {
        this.listener = listener;
        this.sourceId = sourceId;
    }

    @Override
    public void onCheckedChanged(CompoundButton button, boolean checked) {
        listener.onCallbackCheckedChanged(sourceId, checked);
    }

    public interface Listener {
        void onCallbackCheckedChanged(int sourceId, boolean checked);
    }
}
