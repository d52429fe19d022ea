package o;

import android.view.View;

/**
 * The click listener the data-binding compiler generates for a layout's click expressions: a click hands the id of
 * the expression that set the listener, and the clicked view, on to the binding.
 */
public final class ClickCallback implements View.OnClickListener {
    private final Listener listener;
    private final int sourceId;

    public ClickCallback(Listener listener, int sourceId) {
        this.listener = listener;
        this.sourceId = sourceId;
    }

    @Override
    public void onClick(View view) {
        listener.onCallbackClick(sourceId, view);
    }

    public interface Listener {
        void onCallbackClick(int sourceId, View view);
    }
}
