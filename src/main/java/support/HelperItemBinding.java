package support;

import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import androidx.databinding.ViewDataBinding;

public abstract class HelperItemBinding extends ViewDataBinding {
    public final FrameLayout frame;
    public final EditText input;

    protected HelperItemBinding(Object bindingComponent, View root, FrameLayout frame, EditText input) {
        super(bindingComponent, root, 0);
        this.frame = frame;
        this.input = input;
    }
}
