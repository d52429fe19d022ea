package app;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.appcompat.widget.SwitchCompat;
import androidx.databinding.ViewDataBinding;

public abstract class SwitchDescriptionBinding extends ViewDataBinding {
    public final TextView descriptionInfo;
    public final TextView descriptionTitle;
    public final View dividerBottom;
    public final View dividerTop;
    public final Button labelButton;
    public final ImageView clickArea;
    public final LinearLayout itemLayout;
    public final SwitchCompat itemSwitch;
    public final TextView textSwitch;
    public final TextView title;
    protected SwitchDescriptionViewModel data;

    protected SwitchDescriptionBinding(Object bindingComponent, View root, TextView descriptionInfo, TextView descriptionTitle, View dividerBottom, View dividerTop, Button labelButton, ImageView clickArea, LinearLayout itemLayout, SwitchCompat itemSwitch, TextView textSwitch, TextView title) {
        super(bindingComponent, root, 0);
        this.descriptionInfo = descriptionInfo;
        this.descriptionTitle = descriptionTitle;
        this.dividerBottom = dividerBottom;
        this.dividerTop = dividerTop;
        this.labelButton = labelButton;
        this.clickArea = clickArea;
        this.itemLayout = itemLayout;
        this.itemSwitch = itemSwitch;
        this.textSwitch = textSwitch;
        this.title = title;
    }

    public abstract void setData(SwitchDescriptionViewModel data);
}
