package support;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RadioGroup;
import android.widget.TextView;
import androidx.databinding.ViewDataBinding;
import hr.telleza.android.muci.ui.adaptive.elements.AEInputRadiosPresenter;

public abstract class RadioGroupBinding extends ViewDataBinding {
    public final LinearLayout container;
    public final RadioGroup radioGroup;
    public final TextView hintView;
    protected AEInputRadiosPresenter presenter;

    protected RadioGroupBinding(Object bindingComponent, View root, LinearLayout container, RadioGroup radioGroup, TextView hintView) {
        super(bindingComponent, root, 0);
        this.container = container;
        this.radioGroup = radioGroup;
        this.hintView = hintView;
    }
}
