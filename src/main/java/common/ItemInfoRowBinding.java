package common;

import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.databinding.ViewDataBinding;

public abstract class ItemInfoRowBinding extends ViewDataBinding {
    public final TextView header;
    public final Button icon;
    public final TextView titleView;
    public final LinearLayout labelView;
    public final TextView subtitleView;
    protected ItemInfo itemInfo;

    protected ItemInfoRowBinding(Object bindingComponent, View root, TextView header, Button icon, TextView titleView, LinearLayout labelView, TextView subtitleView) {
        super(bindingComponent, root, 0);
        this.header = header;
        this.icon = icon;
        this.titleView = titleView;
        this.labelView = labelView;
        this.subtitleView = subtitleView;
    }

    public abstract void setItemInfo(ItemInfo von);
}
