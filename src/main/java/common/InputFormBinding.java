package common;

import android.view.View;
import android.widget.LinearLayout;
import androidx.databinding.ViewDataBinding;

public abstract class InputFormBinding extends ViewDataBinding {
    public final LinearLayout content;

    protected InputFormBinding(Object bindingComponent, View root, LinearLayout content) {
        super(bindingComponent, root, 0);
        this.content = content;
    }
}
