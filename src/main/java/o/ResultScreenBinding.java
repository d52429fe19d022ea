package o;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class ResultScreenBinding extends ViewDataBinding {
    public final ResultLayout result;
    public final OptionLayout enabled;

    protected ResultScreenBinding(Object obj, View view, ResultLayout result, OptionLayout enabled) {
        super(obj, view, 0);
        this.result = result;
        this.enabled = enabled;
    }
}
