package o;

import android.view.View;
import androidx.databinding.ViewDataBinding;

public abstract class AutoValue_CrashlyticsReport_Session_Device extends ViewDataBinding {

    protected AutoValue_CrashlyticsReport_Session_Device(Object bindingComponent, View root) {
        super(bindingComponent, root, 0);
    }
}
