package support;

import android.view.View;
import android.widget.LinearLayout;
import androidx.databinding.ViewDataBinding;

public abstract class ItemLbsDetailsWorkingHoursBinding extends ViewDataBinding {
    public final LinearLayout days;
    public final LinearLayout time;

    protected ItemLbsDetailsWorkingHoursBinding(Object bindingComponent, View root, LinearLayout days, LinearLayout time) {
        super(bindingComponent, root, 0);
        this.days = days;
        this.time = time;
    }
}
