package support;

import android.view.View;
import android.widget.TextView;
import androidx.databinding.ViewDataBinding;

public abstract class MessageBinding extends ViewDataBinding {
    public final TextView messageView;

    protected MessageBinding(Object bindingComponent, View root, TextView messageView) {
        super(bindingComponent, root, 0);
        this.messageView = messageView;
    }
}
