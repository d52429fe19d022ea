/*
 * A click handler that forwards every click to a static method on the presenter's type, passing
 * the presenter given at construction. The clicked View is not used.
 */
package o;

import android.view.View;

import hr.telleza.android.muci.ui.adaptive.elements.AESplitTransactionPresenter;

public final class PresenterClickListener implements View.OnClickListener {
    private AESplitTransactionPresenter.write.read presenter;

    public PresenterClickListener(AESplitTransactionPresenter.write.read presenter) {
        this.presenter = presenter;
    }

    @Override
    public final void onClick(View view) {
        AESplitTransactionPresenter.write.read.MediaBrowserCompatCustomActionResultReceiver(this.presenter);
    }
}
