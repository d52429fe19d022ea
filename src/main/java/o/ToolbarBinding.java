package o;

import android.view.View;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.ViewDataBinding;

public abstract class ToolbarBinding extends ViewDataBinding {
    public final Toolbar toolbarView;
    public final ActionButton toolbarTitle;

    protected ToolbarBinding(Object bindingComponent, View root, Toolbar toolbarView, ActionButton toolbarTitle) {
        super(bindingComponent, root, 0);
        this.toolbarView = toolbarView;
        this.toolbarTitle = toolbarTitle;
    }
}
