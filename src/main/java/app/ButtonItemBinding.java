package app;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.databinding.ViewDataBinding;

public abstract class ButtonItemBinding extends ViewDataBinding {
    public final TextView description;
    public final Button labelButton;
    public final ImageView clickArea;
    public final LinearLayout itemLayout;
    public final TextView title;
    protected ButtonItemViewModel data;

    protected ButtonItemBinding(Object bindingComponent, View root, TextView description, Button labelButton, ImageView clickArea, LinearLayout itemLayout, TextView title) {
        super(bindingComponent, root, 0);
        this.description = description;
        this.labelButton = labelButton;
        this.clickArea = clickArea;
        this.itemLayout = itemLayout;
        this.title = title;
    }

    public abstract void setData(ButtonItemViewModel data);
}
