package support;

import android.widget.TextView;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ProgressBar;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import hr.telleza.android.jimba.mUCI.sk.R;
import hr.telleza.android.muci.ui.adaptive.elements.AEDigitalWalletGPayPresenter;

public abstract class DigitalWalletBinding extends ViewDataBinding {
    public final FrameLayout actionButton;
    public final CardView cardContainer;
    public final FrameLayout readyIcon;
    public final FrameLayout readyFrame;
    public final ProgressBar progressBar;
    public final TextView activeLabel;
    public final TextView cardLabel;
    /** The card's layout, which places the add-to-wallet button (actionButton, id btnAddToGpay). */
    public final ConstraintLayout container;
    protected AEDigitalWalletGPayPresenter presenter;

    protected DigitalWalletBinding(Object bindingComponent, View root, FrameLayout actionButton, CardView cardContainer, FrameLayout readyIcon, FrameLayout readyFrame, ProgressBar progressBar, TextView activeLabel, TextView cardLabel) {
        // One observed field: the presenter's wallet state.
        super(bindingComponent, root, 1);
        this.actionButton = actionButton;
        this.cardContainer = cardContainer;
        this.readyIcon = readyIcon;
        this.readyFrame = readyFrame;
        this.progressBar = progressBar;
        this.activeLabel = activeLabel;
        this.cardLabel = cardLabel;
        this.container = root.findViewById(R.id.container);
    }
}
