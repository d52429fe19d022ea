/*
 * Passes every view click, with the clicked view ignored, to the static ClickHandler.onClick
 * together with the handler stored at construction.
 */
package o;

import android.view.View;

public final class ClickHandlerListener implements View.OnClickListener {
    private ClickHandler mHandler;

    public ClickHandlerListener(ClickHandler clickHandler) {
        this.mHandler = clickHandler;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        ClickHandler.onClick(this.mHandler);
    }
}
