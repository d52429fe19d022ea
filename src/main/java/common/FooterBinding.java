package common;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import androidx.databinding.ViewDataBinding;

public abstract class FooterBinding extends ViewDataBinding {
    public final LinearLayout content;
    public final FrameLayout footerContainer;

    protected FooterBinding(Object bindingComponent, View root, LinearLayout content, FrameLayout footerContainer) {
        super(bindingComponent, root, 0);
        this.content = content;
        this.footerContainer = footerContainer;
    }
}
