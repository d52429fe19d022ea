package app;

import android.view.View;
import androidx.databinding.ViewDataBinding;

public abstract class LayoutBroadcastReceiverBinding extends ViewDataBinding {

    protected LayoutBroadcastReceiverBinding(Object bindingComponent, View root) {
        super(bindingComponent, root, 0);
    }
}
