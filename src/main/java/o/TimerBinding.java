package o;

import android.view.View;
import android.widget.TextView;
import androidx.databinding.ViewDataBinding;

public abstract class TimerBinding extends ViewDataBinding {
    public final TextView textTimer;

    protected TimerBinding(Object bindingComponent, View root, TextView textTimer) {
        super(bindingComponent, root, 0);
        this.textTimer = textTimer;
    }
}
