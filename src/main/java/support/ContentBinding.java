package support;

import android.view.View;
import android.widget.FrameLayout;
import androidx.databinding.ViewDataBinding;

public abstract class ContentBinding extends ViewDataBinding {
    public final FrameLayout contentView;

    protected ContentBinding(Object bindingComponent, View root, FrameLayout contentView) {
        super(bindingComponent, root, 0);
        this.contentView = contentView;
    }
}
