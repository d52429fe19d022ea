package support;

import android.view.View;
import android.widget.ProgressBar;
import androidx.databinding.ViewDataBinding;

public abstract class ProgressBarThickBinding extends ViewDataBinding {
    public final ProgressBar progressIndicator;

    protected ProgressBarThickBinding(Object bindingComponent, View root, ProgressBar progressIndicator) {
        super(bindingComponent, root, 0);
        this.progressIndicator = progressIndicator;
    }
}
