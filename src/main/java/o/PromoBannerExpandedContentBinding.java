package o;

import android.view.View;
import android.widget.LinearLayout;
import androidx.databinding.ViewDataBinding;

public abstract class PromoBannerExpandedContentBinding extends ViewDataBinding {
    public final LinearLayout contentContainer;

    protected PromoBannerExpandedContentBinding(Object bindingComponent, View root, LinearLayout contentContainer) {
        super(bindingComponent, root, 0);
        this.contentContainer = contentContainer;
    }
}
