package support;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.databinding.ViewDataBinding;

public abstract class BaseScanItemBinding extends ViewDataBinding {
    public final ImageView image;
    public final TextView info;
    public final LinearLayout itemRoot;
    public final LinearLayout itemContainer;
    public final TextView textSubtitle;
    public final TextView title;

    protected BaseScanItemBinding(Object bindingComponent, View root, ImageView image, TextView info, LinearLayout itemRoot, LinearLayout itemContainer, TextView textSubtitle, TextView title) {
        super(bindingComponent, root, 0);
        this.image = image;
        this.info = info;
        this.itemRoot = itemRoot;
        this.itemContainer = itemContainer;
        this.textSubtitle = textSubtitle;
        this.title = title;
    }

    protected SegmentItemViewModel mViewModel;

    public abstract void setViewModel(SegmentItemViewModel segment);
}
