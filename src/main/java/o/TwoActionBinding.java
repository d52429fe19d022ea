package o;

import android.view.View;
import androidx.databinding.ViewDataBinding;

public abstract class TwoActionBinding extends ViewDataBinding {

    protected TwoActionBinding(Object bindingComponent, View root) {
        super(bindingComponent, root, 0);
    }
}
