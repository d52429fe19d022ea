package app;

import android.view.View;
import androidx.databinding.ViewDataBinding;

public abstract class ChangeLanguageBinding extends ViewDataBinding {

    protected ChangeLanguageBinding(Object bindingComponent, View root) {
        super(bindingComponent, root, 0);
    }
}
