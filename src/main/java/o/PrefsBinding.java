package o;

import android.view.View;
import android.widget.LinearLayout;
import androidx.databinding.ViewDataBinding;

public abstract class PrefsBinding extends ViewDataBinding {
    public final LinearLayout mRoot;

    protected PrefsBinding(Object bindingComponent, View root, LinearLayout mRoot) {
        super(bindingComponent, root, 0);
        this.mRoot = mRoot;
    }
}
