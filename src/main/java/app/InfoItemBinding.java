package app;

import android.view.View;
import android.widget.TextView;
import androidx.databinding.ViewDataBinding;

public abstract class InfoItemBinding extends ViewDataBinding {
    public final RootLayoutBinding root;
    public final View spacer;
    public final TextView titleText;
    public final TextView descriptionText;
    protected Boolean showDivider;
    protected InfoItem data;

    protected InfoItemBinding(Object bindingComponent, View root, RootLayoutBinding rootBinding, View spacer, TextView titleText, TextView descriptionText) {
        super(bindingComponent, root, 0);
        this.root = rootBinding;
        this.spacer = spacer;
        this.titleText = titleText;
        this.descriptionText = descriptionText;
    }

    public abstract void setShowDivider(Boolean showDivider);

    public abstract void setData(InfoItem data);
}
