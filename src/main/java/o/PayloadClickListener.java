/*
 * A click listener that ignores the clicked view and hands its stored payload to the static
 * Payload.handleClick.
 */
package o;

import android.view.View;

public final class PayloadClickListener implements View.OnClickListener {
    private Payload payload;

    public PayloadClickListener(Payload payload) {
        super();
        this.payload = payload;
    }

    @Override
    public final void onClick(View view) {
        Payload.handleClick(payload);
    }
}
