package support;

import android.view.View;
import android.widget.TextView;
import androidx.databinding.ViewDataBinding;

public abstract class MessageBinding extends ViewDataBinding {
    public final MessageView messageView;
    protected MessagePresenter mViewModel;

    protected MessageBinding(Object bindingComponent, View root, TextView messageView) {
        super(bindingComponent, root, 0);
        this.messageView = (MessageView) messageView;
    }
}
