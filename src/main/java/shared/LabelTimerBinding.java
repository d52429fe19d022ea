package shared;

import android.view.View;
import android.widget.TextView;
import androidx.databinding.ViewDataBinding;

public abstract class LabelTimerBinding extends ViewDataBinding {
    public final TextView timerView;

    protected LabelTimerBinding(Object bindingComponent, View root, TextView timerView) {
        super(bindingComponent, root, 0);
        this.timerView = timerView;
    }
}
