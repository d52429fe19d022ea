package o;

import android.view.View;
import android.widget.FrameLayout;
import androidx.databinding.ViewDataBinding;

public abstract class ResultTemplate extends ViewDataBinding {
    public final FrameLayout IconCompatParcelizer;

    protected ResultTemplate(Object bindingComponent, View root, FrameLayout IconCompatParcelizer) {
        super(bindingComponent, root, 0);
        this.IconCompatParcelizer = IconCompatParcelizer;
    }
}
