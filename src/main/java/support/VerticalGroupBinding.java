package support;

import android.view.View;
import android.widget.LinearLayout;
import androidx.databinding.ViewDataBinding;

public abstract class VerticalGroupBinding extends ViewDataBinding implements VerticalLayoutHolder {
    public final LinearLayout container;

    protected VerticalGroupBinding(Object bindingComponent, View root, LinearLayout container) {
        super(bindingComponent, root, 0);
        this.container = container;
    }

    @Override
    public LinearLayout getLayout() {
        return container;
    }
}
