package support;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.databinding.ViewDataBinding;
import hr.telleza.android.muci.ui.adaptive.elements.AEItemActionPresenter;

public abstract class ItemActionBinding extends ViewDataBinding {
    public final ImageView leftImage;
    public final LinearLayout extraView;
    public final ImageView badgeImage;
    public final TextView titleText;
    protected AEItemActionPresenter itemPresenter;

    protected ItemActionBinding(Object bindingComponent, View root, ImageView leftImage, LinearLayout extraView, ImageView badgeImage, TextView titleText) {
        super(bindingComponent, root, 0);
        this.leftImage = leftImage;
        this.extraView = extraView;
        this.badgeImage = badgeImage;
        this.titleText = titleText;
    }
}
