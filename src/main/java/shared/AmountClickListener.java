/*
 * Forwards a view click to the static AEInputAmountPresenter.handleClick, passing along the
 * presenter and amount item stored at construction.
 */
package shared;

import android.view.View;

import hr.telleza.android.muci.ui.adaptive.elements.input.aeinputamount.AEInputAmountPresenter;

public final class AmountClickListener implements View.OnClickListener {
    private AmountItem item;
    private AEInputAmountPresenter presenter;

    public AmountClickListener(AEInputAmountPresenter presenter, AmountItem item) {
        this.presenter = presenter;
        this.item = item;
    }

    @Override
    public final void onClick(View view) {
        // The clicked view itself is ignored, and the stored references are passed without null
        // checks.
        AEInputAmountPresenter.handleClick(this.presenter, this.item);
    }
}
