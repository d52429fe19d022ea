package support;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.databinding.ViewDataBinding;

public abstract class DetailsBinding extends ViewDataBinding {
    public final LinearLayout groupView;
    public final TextView titleView;

    protected DetailsBinding(Object bindingComponent, View root, LinearLayout groupView, TextView titleView) {
        super(bindingComponent, root, 0);
        this.groupView = groupView;
        this.titleView = titleView;
    }
}
