package o;

import android.view.View;
import androidx.databinding.ViewDataBinding;

public abstract class AccountItemBinding extends ViewDataBinding {

    protected AccountItemBinding(Object bindingComponent, View root) {
        super(bindingComponent, root, 0);
    }
}
