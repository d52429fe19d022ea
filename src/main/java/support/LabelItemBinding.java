package support;

import android.view.View;
import androidx.databinding.ViewDataBinding;

public abstract class LabelItemBinding extends ViewDataBinding {
    protected LabelItem item;


    protected LabelItemBinding(Object bindingComponent, View root) {
        super(bindingComponent, root, 0);
    }

    public abstract void setItem(LabelItem obj);
}
