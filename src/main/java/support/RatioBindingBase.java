package support;

import android.view.View;
import androidx.databinding.ViewDataBinding;

public abstract class RatioBindingBase extends ViewDataBinding {
    public final IncludedLayoutBinding days;
    public final IncludedLayoutBinding time;

    protected RatioBindingBase(Object bindingComponent, View root, IncludedLayoutBinding days, IncludedLayoutBinding time) {
        super(bindingComponent, root, 0);
        this.days = days;
        this.time = time;
    }
}
