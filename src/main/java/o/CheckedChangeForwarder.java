/*
 * Adapts a CompoundButton check listener to a position-aware Callback, so one host can tell many
 * buttons apart by the position fixed at construction.
 */
package o;

import android.widget.CompoundButton;

/**
 * Simple callback class to propagate onCheckedChanged callbacks to host.
 */
public final class CheckedChangeForwarder implements CompoundButton.OnCheckedChangeListener {

    private int position;
    private Callback callback;

    public CheckedChangeForwarder(Callback callback, int position) {
        this.callback = callback;
        this.position = position;
    }

    @Override
    public final void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        // Forwards the fixed position with the new state; callback must be non-null or this
        // throws.
        callback.onChecked(position, isChecked);
    }

    public interface Callback {

        void onChecked(int position, boolean isChecked);

    }

}
