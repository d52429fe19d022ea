package o;

import android.view.View;
import android.widget.ImageView;
import androidx.databinding.ViewDataBinding;

public abstract class ItemCardBinding extends ViewDataBinding {
    public final AppTextView textDescription;
    public final ImageView imageLogo;
    public final AppTextView textTitle;

    protected ItemCardBinding(Object bindingComponent, View root, AppTextView textDescription, ImageView imageLogo, AppTextView textTitle) {
        super(bindingComponent, root, 0);
        this.textDescription = textDescription;
        this.imageLogo = imageLogo;
        this.textTitle = textTitle;
    }
}
