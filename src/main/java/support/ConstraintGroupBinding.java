package support;

import android.view.View;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

public abstract class ConstraintGroupBinding extends ViewDataBinding implements ContainerHolder {
    public final ConstraintLayout container;

    protected ConstraintGroupBinding(Object bindingComponent, View root, ConstraintLayout container) {
        super(bindingComponent, root, 0);
        this.container = container;
    }

    @Override
    public View getRef() {
        return container;
    }
}
