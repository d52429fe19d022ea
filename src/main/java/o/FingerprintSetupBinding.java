package o;

import android.view.View;
import android.widget.FrameLayout;
import androidx.databinding.ViewDataBinding;

public abstract class FingerprintSetupBinding extends ViewDataBinding {
    public final FrameLayout fragmentContainer;

    protected FingerprintSetupBinding(Object bindingComponent, View root, FrameLayout fragmentContainer) {
        super(bindingComponent, root, 0);
        this.fragmentContainer = fragmentContainer;
    }
}
