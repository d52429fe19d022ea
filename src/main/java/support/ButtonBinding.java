package support;

import android.view.View;
import android.widget.Button;
import androidx.databinding.ViewDataBinding;

public abstract class ButtonBinding extends ViewDataBinding {
    public final Button aePagerAdapter;

    protected ButtonBinding(Object bindingComponent, View root, Button aePagerAdapter) {
        super(bindingComponent, root, 0);
        this.aePagerAdapter = aePagerAdapter;
    }
}
