package support;

import android.view.View;
import androidx.databinding.ViewDataBinding;

public abstract class ScaleBinding extends ViewDataBinding {
    public final ScaleTemplate template;

    protected ScaleBinding(Object bindingComponent, View root, ScaleTemplate template) {
        super(bindingComponent, root, 0);
        this.template = template;
    }
}
