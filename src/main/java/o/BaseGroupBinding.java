package o;

import android.view.View;
import androidx.databinding.ViewDataBinding;

public abstract class BaseGroupBinding extends ViewDataBinding {

    protected BaseGroupBinding(Object bindingComponent, View root) {
        super(bindingComponent, root, 0);
    }
}
