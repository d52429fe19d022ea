package common;

import android.view.View;
import androidx.databinding.ViewDataBinding;

public abstract class ListEntryBinding extends ViewDataBinding {

    protected ListEntryBinding(Object bindingComponent, View root) {
        super(bindingComponent, root, 0);
    }
}
