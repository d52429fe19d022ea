package support;

import android.view.View;
import android.widget.TextView;
import androidx.databinding.ViewDataBinding;

public abstract class LabelBinding extends ViewDataBinding {
    public final TextView tvLabel;

    protected LabelBinding(Object bindingComponent, View root, TextView tvLabel) {
        super(bindingComponent, root, 0);
        this.tvLabel = tvLabel;
    }
}
