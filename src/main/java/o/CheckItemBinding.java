package o;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.databinding.ViewDataBinding;

public abstract class CheckItemBinding extends ViewDataBinding {
    public final ImageView check;
    public final TextView label;

    protected CheckItemBinding(Object bindingComponent, View root, ImageView check, TextView label) {
        super(bindingComponent, root, 0);
        this.check = check;
        this.label = label;
    }
}
