package support;

import android.view.View;
import android.widget.Button;
import androidx.databinding.ViewDataBinding;
import hr.telleza.android.muci.ui.adaptive.elements.AEButtonPresenter;

public abstract class ButtonBinding extends ViewDataBinding {
    public final Button aePagerAdapter;
    protected AEButtonPresenter presenter;

    protected ButtonBinding(Object bindingComponent, View root, Button aePagerAdapter) {
        super(bindingComponent, root, 0);
        this.aePagerAdapter = aePagerAdapter;
    }
}
