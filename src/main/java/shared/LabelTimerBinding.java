package shared;

import android.view.View;
import app.CountdownTextView;
import androidx.databinding.ViewDataBinding;

public abstract class LabelTimerBinding extends ViewDataBinding {
    public final CountdownTextView timerView;

    protected LabelTimerBinding(Object bindingComponent, View root, CountdownTextView timerView) {
        super(bindingComponent, root, 0);
        this.timerView = timerView;
    }
}
