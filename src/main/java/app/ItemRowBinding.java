package app;

import android.view.View;
import androidx.databinding.ViewDataBinding;

public abstract class ItemRowBinding extends ViewDataBinding {

    protected ItemRowBinding(Object bindingComponent, View root) {
        super(bindingComponent, root, 0);
    }
}
