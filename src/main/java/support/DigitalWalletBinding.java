package support;

import android.widget.TextView;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ProgressBar;
import androidx.cardview.widget.CardView;
import androidx.databinding.ViewDataBinding;

public abstract class DigitalWalletBinding extends ViewDataBinding {
    public final FrameLayout actionButton;
    public final CardView cardContainer;
    public final FrameLayout readyIcon;
    public final FrameLayout readyFrame;
    public final ProgressBar progressBar;
    public final TextView activeLabel;
    public final TextView cardLabel;

    protected DigitalWalletBinding(Object bindingComponent, View root, FrameLayout actionButton, CardView cardContainer, FrameLayout readyIcon, FrameLayout readyFrame, ProgressBar progressBar, TextView activeLabel, TextView cardLabel) {
        super(bindingComponent, root, 0);
        this.actionButton = actionButton;
        this.cardContainer = cardContainer;
        this.readyIcon = readyIcon;
        this.readyFrame = readyFrame;
        this.progressBar = progressBar;
        this.activeLabel = activeLabel;
        this.cardLabel = cardLabel;
    }
}
