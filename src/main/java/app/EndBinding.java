package app;

import android.view.View;
import androidx.databinding.ViewDataBinding;

public abstract class EndBinding extends ViewDataBinding {
    protected Object listener;

    protected EndBinding(Object bindingComponent, View root) {
        super(bindingComponent, root, 0);
    }

    public abstract void setListener(Object listener);
}
