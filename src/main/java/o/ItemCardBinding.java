package o;

import android.widget.TextView;
import android.view.View;
import android.widget.ImageView;
import androidx.databinding.ViewDataBinding;

public abstract class ItemCardBinding extends ViewDataBinding {
    public final TextView textDescription;
    public final ImageView imageLogo;
    public final TextView textTitle;

    protected app.ActionItemModel item;

    protected ItemCardBinding(Object bindingComponent, View root, TextView textDescription, ImageView imageLogo, TextView textTitle) {
        super(bindingComponent, root, 0);
        this.textDescription = textDescription;
        this.imageLogo = imageLogo;
        this.textTitle = textTitle;
    }
}
