package o;

import android.widget.Button;
import android.view.View;
import androidx.databinding.ViewDataBinding;

public abstract class nativeGetMaxAngle extends ViewDataBinding {
    public final Button IconCompatParcelizer;

    protected nativeGetMaxAngle(Object bindingComponent, View root, Button IconCompatParcelizer) {
        super(bindingComponent, root, 0);
        this.IconCompatParcelizer = IconCompatParcelizer;
    }
}
