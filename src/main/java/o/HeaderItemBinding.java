package o;

import android.view.View;
import androidx.databinding.ViewDataBinding;

public abstract class HeaderItemBinding extends ViewDataBinding {

    protected HeaderItemBinding(Object bindingComponent, View root) {
        super(bindingComponent, root, 0);
    }
}
