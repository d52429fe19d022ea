package o;

import android.view.View;
import androidx.databinding.ViewDataBinding;

public abstract class isCutoffCharFilterEnabled extends ViewDataBinding {
    public final setGroupDividerEnabled IconCompatParcelizer;

    protected isCutoffCharFilterEnabled(Object bindingComponent, View root, setGroupDividerEnabled IconCompatParcelizer) {
        super(bindingComponent, root, 0);
        this.IconCompatParcelizer = IconCompatParcelizer;
    }
}
