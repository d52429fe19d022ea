package o;

import android.view.View;

/**
 * The stored id goes with each click, so one receiver can tell its listeners apart. A null
 * receiver throws when clicked.
 */
public final class CallbackClickListener implements View.OnClickListener {
    private Listener mReceiver;
    private int mId;

    public CallbackClickListener(Listener listener, int i) {
        this.mReceiver = listener;
        this.mId = i;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        this.mReceiver.onCallbackClick(this.mId, view);
    }

    // receives clicks together with the id this listener was created with
    public interface Listener {
        void onCallbackClick(int i, View view);
    }
}
