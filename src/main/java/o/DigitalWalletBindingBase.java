package o;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.databinding.ViewDataBinding;

public abstract class DigitalWalletBindingBase extends ViewDataBinding {
    public final ImageView primaryView;
    public final TextView labelView;

    protected DigitalWalletBindingBase(Object bindingComponent, View root, ImageView primaryView, TextView labelView) {
        super(bindingComponent, root, 0);
        this.primaryView = primaryView;
        this.labelView = labelView;
    }
}
