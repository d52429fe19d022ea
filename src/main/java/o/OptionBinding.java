package o;

import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import androidx.databinding.ViewDataBinding;

public abstract class OptionBinding extends ViewDataBinding {
    public final Button btnOption;
    public final LinearLayout rootLayout;

    protected OptionBinding(Object bindingComponent, View root, Button btnOption, LinearLayout rootLayout) {
        super(bindingComponent, root, 0);
        this.btnOption = btnOption;
        this.rootLayout = rootLayout;
    }
}
