package common;

import android.view.View;
import android.widget.LinearLayout;
import o.NoVariableBinding;

public abstract class InputFormBinding extends NoVariableBinding {
    public final LinearLayout content;

    protected InputFormBinding(Object bindingComponent, View root, LinearLayout content) {
        super(bindingComponent, root, 0);
        this.content = content;
    }
}
