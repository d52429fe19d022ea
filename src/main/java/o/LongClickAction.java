/*
 * A long-click listener that passes each long click to the presenter's static onLongClick handler
 * and returns its result, which tells Android whether the event was consumed.
 */
package o;

import android.view.View;

import hr.telleza.android.ae.core.elements.decorators.AEDecoratorLongClickActionPresenter;

public final class LongClickAction implements View.OnLongClickListener {
    private AEDecoratorLongClickActionPresenter presenter;

    public LongClickAction(AEDecoratorLongClickActionPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public final boolean onLongClick(View view) {
        return AEDecoratorLongClickActionPresenter.onLongClick(this.presenter);
    }
}
