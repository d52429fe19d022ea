package common;

import android.widget.Button;
import android.view.View;
import support.ActionToolbar;
import support.ToolbarActionHandler;
import androidx.databinding.ViewDataBinding;

public abstract class ToolbarMainBinding extends ViewDataBinding {
    public final ActionToolbar<ToolbarActionHandler> toolbar;
    public final Button titleView;

    protected ToolbarMainBinding(Object bindingComponent, View root, ActionToolbar<ToolbarActionHandler> toolbar, Button titleView) {
        super(bindingComponent, root, 0);
        this.toolbar = toolbar;
        this.titleView = titleView;
    }
}
