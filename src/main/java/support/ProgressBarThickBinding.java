package support;

import android.view.View;
import com.google.android.material.progressindicator.LinearProgressIndicator;
import androidx.databinding.ViewDataBinding;

public abstract class ProgressBarThickBinding extends ViewDataBinding {
    public final LinearProgressIndicator progressIndicator;

    protected ProgressBarThickBinding(Object bindingComponent, View root, LinearProgressIndicator progressIndicator) {
        super(bindingComponent, root, 0);
        this.progressIndicator = progressIndicator;
    }
}
