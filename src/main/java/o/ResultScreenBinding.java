package o;

import android.widget.LinearLayout;
import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class ResultScreenBinding extends ViewDataBinding {
    public final ResultLayout result;
    public final LinearLayout enabled;

    protected ResultScreenBinding(Object obj, View view, ResultLayout result, LinearLayout enabled) {
        super(obj, view, 0);
        this.result = result;
        this.enabled = enabled;
    }
}
