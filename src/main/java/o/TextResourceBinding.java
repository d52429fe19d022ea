package o;

import android.view.View;
import androidx.databinding.ViewDataBinding;

public abstract class TextResourceBinding extends ViewDataBinding {
    public final CheckableBinding rootLayout;

    protected TextResourceBinding(Object bindingComponent, View root, CheckableBinding rootLayout) {
        super(bindingComponent, root, 0);
        this.rootLayout = rootLayout;
    }
}
