package support;

import android.view.View;
import android.widget.LinearLayout;
import androidx.databinding.ViewDataBinding;

public abstract class LinearLayoutBinding extends ViewDataBinding {
    public final LinearLayout layout;

    protected LinearLayoutBinding(Object bindingComponent, View root, LinearLayout layout) {
        super(bindingComponent, root, 0);
        this.layout = layout;
    }
}
