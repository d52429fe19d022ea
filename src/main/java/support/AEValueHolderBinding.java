package support;

import android.view.View;
import androidx.databinding.ViewDataBinding;

public abstract class AEValueHolderBinding extends ViewDataBinding {

    protected AEValueHolderBinding(Object bindingComponent, View root) {
        super(bindingComponent, root, 0);
    }
}
