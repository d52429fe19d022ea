/*
 * Click listener that passes its stored screen and item to ResultScreenActions.onItemClick
 * whenever the view is clicked.
 */
package app;

import android.view.View;

public final class ClickHandler implements View.OnClickListener {
    private ResultScreen screen;
    private ResultItem item;

    public ClickHandler(ResultScreen screen, ResultItem item) {
        this.screen = screen;
        this.item = item;
    }

    @Override
    public final void onClick(View view) {
        ResultScreenActions.onItemClick(this.screen, this.item);
    }
}
