package o;

import android.view.View;
import androidx.databinding.ViewDataBinding;

public abstract class EmailCodeRequestBinding extends ViewDataBinding {

    protected EmailCodeRequestBinding(Object bindingComponent, View root) {
        super(bindingComponent, root, 0);
    }
}
