package o;

import android.view.View;
import android.widget.FrameLayout;

import androidx.databinding.ViewDataBinding;

public abstract class UserMetadata extends ViewDataBinding {
    public final FrameLayout container;

    protected UserMetadata(Object bindingComponent, View view, FrameLayout frameLayout) {
        // Zero observable fields are registered, so no field change can trigger a rebind.
        super(bindingComponent, view, 0);
        this.container = frameLayout;
    }
}
