package support;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import o.setWindowCallback;

public abstract class SwitchBinding extends ViewDataBinding {
    public final ImageView switchDescription;
    public final ConstraintLayout switchValue;
    public final TextView switchLabel;
    public final TextView switchLabelError;
    public final TextView view1;
    public final setWindowCallback view3;

    protected SwitchBinding(Object bindingComponent, View root, ImageView switchDescription, ConstraintLayout switchValue, TextView switchLabel, TextView switchLabelError, TextView view1, setWindowCallback view3) {
        super(bindingComponent, root, 0);
        this.switchDescription = switchDescription;
        this.switchValue = switchValue;
        this.switchLabel = switchLabel;
        this.switchLabelError = switchLabelError;
        this.view1 = view1;
        this.view3 = view3;
    }
}
