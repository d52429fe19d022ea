package support;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.appcompat.widget.SwitchCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import hr.telleza.android.muci.ui.adaptive.elements.AEInputSwitchPresenter;

public abstract class SwitchBinding extends ViewDataBinding {
    public final ImageView infoIcon;
    public final ConstraintLayout container;
    public final TextView onLabelView;
    public final TextView descriptionView;
    public final TextView offLabelView;
    public final SwitchCompat switchView;
    protected AEInputSwitchPresenter presenter;

    protected SwitchBinding(Object bindingComponent, View root, ImageView infoIcon, ConstraintLayout container, TextView onLabelView, TextView descriptionView, TextView offLabelView, SwitchCompat switchView) {
        super(bindingComponent, root, 0);
        this.infoIcon = infoIcon;
        this.container = container;
        this.onLabelView = onLabelView;
        this.descriptionView = descriptionView;
        this.offLabelView = offLabelView;
        this.switchView = switchView;
    }
}
