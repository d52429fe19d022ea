package support;

import android.view.View;
import androidx.databinding.ViewDataBinding;

public abstract class ActivityBinding extends ViewDataBinding {

    protected ActivityBinding(Object bindingComponent, View root) {
        super(bindingComponent, root, 0);
    }
}
