package common;

import android.view.View;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.ViewDataBinding;
import o.ActionButton;

public abstract class ToolbarMainBinding extends ViewDataBinding {
    public final Toolbar toolbar;
    public final ActionButton titleView;

    protected ToolbarMainBinding(Object bindingComponent, View root, Toolbar toolbar, ActionButton titleView) {
        super(bindingComponent, root, 0);
        this.toolbar = toolbar;
        this.titleView = titleView;
    }
}
