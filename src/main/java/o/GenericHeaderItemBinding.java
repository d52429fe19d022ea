package o;

import android.view.View;
import androidx.databinding.ViewDataBinding;

public abstract class GenericHeaderItemBinding extends ViewDataBinding {

    protected GenericHeaderItemBinding(Object bindingComponent, View root) {
        super(bindingComponent, root, 0);
    }
}
