package o;

import android.view.View;
import androidx.databinding.ViewDataBinding;

public abstract class LauncherBinding extends ViewDataBinding {

    protected LauncherBinding(Object bindingComponent, View root) {
        super(bindingComponent, root, 0);
    }
}
