package support;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.databinding.ViewDataBinding;

public abstract class ItemViewBindingBase extends ViewDataBinding {
    public final ImageView image;
    public final TextView info;
    public final LinearLayout titleView;
    public final LinearLayout infoView;
    public final TextView title;
    protected ItemViewModel viewModel;

    protected ItemViewBindingBase(Object bindingComponent, View root, ImageView image, TextView info, LinearLayout titleView, LinearLayout infoView, TextView title) {
        super(bindingComponent, root, 0);
        this.image = image;
        this.info = info;
        this.titleView = titleView;
        this.infoView = infoView;
        this.title = title;
    }

    public abstract void setViewModel(ItemViewModel ViewModel);
}
