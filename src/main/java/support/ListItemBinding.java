/*
 * Base binding for a list item layout with two action buttons, an icon, an image and four text
 * views, all handed in through the constructor by a subclass. The bound presenter is kept in
 * mViewModel. It observes no fields, since zero is passed as the local field count.
 */
package support;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.databinding.ViewDataBinding;

public abstract class ListItemBinding extends ViewDataBinding {
    public final Button primaryActionView;
    public final Button secondaryActionView;
    public final ImageView iconView;
    public final ImageView image;
    public final TextView descriptionText;
    public final TextView captionText;
    public final TextView titleText;
    public final TextView labelText;
    protected ListItemPresenter mViewModel;

    protected ListItemBinding(Object bindingComponent, View root, Button primaryActionView, Button secondaryActionView, ImageView iconView, ImageView image, TextView descriptionText, TextView captionText, TextView titleText, TextView labelText) {
        super(bindingComponent, root, 0);
        this.primaryActionView = primaryActionView;
        this.secondaryActionView = secondaryActionView;
        this.iconView = iconView;
        this.image = image;
        this.descriptionText = descriptionText;
        this.captionText = captionText;
        this.titleText = titleText;
        this.labelText = labelText;
    }
}
