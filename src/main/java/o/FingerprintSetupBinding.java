package o;

import android.view.View;
import android.widget.FrameLayout;

public abstract class FingerprintSetupBinding extends NoVariableBinding {
    public final FrameLayout fragmentContainer;

    protected FingerprintSetupBinding(Object bindingComponent, View root, FrameLayout fragmentContainer) {
        super(bindingComponent, root, 0);
        this.fragmentContainer = fragmentContainer;
    }
}
