package support;

import android.view.View;
import com.google.android.material.progressindicator.LinearProgressIndicator;
import androidx.databinding.ViewDataBinding;

public abstract class ProgressBarThinBinding extends ViewDataBinding {
    public final LinearProgressIndicator progressIndicator;

    protected ProgressBarThinBinding(Object bindingComponent, View root, LinearProgressIndicator progressIndicator) {
        super(bindingComponent, root, 0);
        this.progressIndicator = progressIndicator;
    }
}
