package o;

import android.view.View;
import android.widget.FrameLayout;
import androidx.databinding.ViewDataBinding;

public abstract class nativeIsAdvancedImageProcessingEnabled extends ViewDataBinding {
    public final FrameLayout container;
    public final FrameLayout footer;
    public final FrameLayout header;
    public final FrameLayout searchViewContainer;

    protected nativeIsAdvancedImageProcessingEnabled(Object bindingComponent, View root, FrameLayout container, FrameLayout footer, FrameLayout header, FrameLayout searchViewContainer) {
        super(bindingComponent, root, 0);
        this.container = container;
        this.footer = footer;
        this.header = header;
        this.searchViewContainer = searchViewContainer;
    }
}
