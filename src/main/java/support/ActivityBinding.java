package support;

import android.view.View;
import android.widget.TextView;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;
import o.NoVariableBinding;

public abstract class ActivityBinding extends NoVariableBinding {
    public final TextView titleText;
    public final Toolbar toolbar;
    public final RecyclerView itemsList;

    protected ActivityBinding(Object bindingComponent, View root, TextView titleText, Toolbar toolbar,
            RecyclerView itemsList) {
        super(bindingComponent, root, 0);
        this.titleText = titleText;
        this.toolbar = toolbar;
        this.itemsList = itemsList;
    }
}
