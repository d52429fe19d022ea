/*
 * Click listener that holds a presenter, an item holder and an item adapter fixed at construction,
 * and on every click hands all three to the static ItemHolder.onItemClicked.
 */
package support;

import android.view.View;

import hr.telleza.android.muci.ui.adaptive.elements.AESplitTransactionPresenter;

public final class PresenterClickListener implements View.OnClickListener {

    private AESplitTransactionPresenter presenter;
    private AESplitTransactionPresenter.ItemAdapter.ItemHolder readState;
    private AESplitTransactionPresenter.ItemAdapter writeState;

    public PresenterClickListener(AESplitTransactionPresenter presenter, AESplitTransactionPresenter.ItemAdapter.ItemHolder readState,
                                  AESplitTransactionPresenter.ItemAdapter writeState) {
        this.presenter = presenter;
        this.readState = readState;
        this.writeState = writeState;
    }

    @Override
    public final void onClick(View v) {
        // The clicked view v is not passed on, so the outcome depends only on the three stored
        // references.
        AESplitTransactionPresenter.ItemAdapter.ItemHolder.onItemClicked(this.presenter, this.readState, this.writeState);
    }
}
