package app;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.appcompat.widget.SwitchCompat;
import androidx.databinding.ViewDataBinding;

public abstract class SwitchItemBinding extends ViewDataBinding {
    public final TextView description;
    public final View divider;
    public final SwitchCompat itemSwitch;
    public final Button labelButton;
    public final ImageView clickArea;
    public final LinearLayout itemLayout;
    public final TextView title;
    protected SwitchItemViewModel data;

    protected SwitchItemBinding(Object bindingComponent, View root, TextView description, View divider, SwitchCompat itemSwitch, Button labelButton, ImageView clickArea, LinearLayout itemLayout, TextView title) {
        super(bindingComponent, root, 0);
        this.description = description;
        this.divider = divider;
        this.itemSwitch = itemSwitch;
        this.labelButton = labelButton;
        this.clickArea = clickArea;
        this.itemLayout = itemLayout;
        this.title = title;
    }

    public abstract void setData(SwitchItemViewModel data);
}
