package support;

import android.view.View;
import android.widget.LinearLayout;
import androidx.databinding.ViewDataBinding;

public abstract class HorizontalGroupBinding extends ViewDataBinding implements HorizontalLayoutHolder {
    public final LinearLayout container;

    protected HorizontalGroupBinding(Object bindingComponent, View root, LinearLayout container) {
        super(bindingComponent, root, 0);
        this.container = container;
    }

    @Override
    public LinearLayout getLayout() {
        return container;
    }
}
