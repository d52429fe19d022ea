package support;

import android.view.View;
import android.widget.TextView;
import androidx.databinding.ViewDataBinding;

public abstract class InfoTextBinding extends ViewDataBinding {
    public final TextView infoText;

    protected InfoTextBinding(Object bindingComponent, View root, TextView infoText) {
        super(bindingComponent, root, 0);
        this.infoText = infoText;
    }
}
