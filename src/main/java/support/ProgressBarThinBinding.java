package support;

import android.view.View;
import com.google.android.material.progressindicator.LinearProgressIndicator;
import o.NoVariableBinding;

public abstract class ProgressBarThinBinding extends NoVariableBinding {
    public final LinearProgressIndicator progressIndicator;

    protected ProgressBarThinBinding(Object bindingComponent, View root, LinearProgressIndicator progressIndicator) {
        super(bindingComponent, root, 0);
        this.progressIndicator = progressIndicator;
    }
}
