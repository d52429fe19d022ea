package common;

import android.widget.Button;
import android.view.View;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.ViewDataBinding;

public abstract class ToolbarMainBinding extends ViewDataBinding {
    public final Toolbar toolbar;
    public final Button titleView;

    protected ToolbarMainBinding(Object bindingComponent, View root, Toolbar toolbar, Button titleView) {
        super(bindingComponent, root, 0);
        this.toolbar = toolbar;
        this.titleView = titleView;
    }
}
