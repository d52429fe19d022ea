package o;

import android.view.View;
import android.widget.TextView;
import androidx.databinding.ViewDataBinding;

public abstract class StatusLayoutBinding extends ViewDataBinding {
    public final TextView textStatus;

    protected StatusLayoutBinding(Object bindingComponent, View root, TextView textStatus) {
        super(bindingComponent, root, 0);
        this.textStatus = textStatus;
    }
}
