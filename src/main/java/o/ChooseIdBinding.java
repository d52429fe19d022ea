package o;

import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RadioGroup;
import android.widget.TextView;
import androidx.constraintlayout.widget.Barrier;
import androidx.databinding.ViewDataBinding;
import common.ItemList;

public abstract class ChooseIdBinding extends ViewDataBinding {
    public final Barrier barrierBottom;
    public final TextView header;
    public final LinearLayout container;
    public final Button confirmButton;
    public final RadioGroup optionsGroup;
    public final LinearLayout subtitle;
    public final TextView itemList;
    public final TextView title;
    protected ItemList itemList;

    protected ChooseIdBinding(Object bindingComponent, View root, Barrier barrierBottom, TextView header, LinearLayout container, Button confirmButton, RadioGroup optionsGroup, LinearLayout subtitle, TextView itemList, TextView title) {
        super(bindingComponent, root, 0);
        this.barrierBottom = barrierBottom;
        this.header = header;
        this.container = container;
        this.confirmButton = confirmButton;
        this.optionsGroup = optionsGroup;
        this.subtitle = subtitle;
        this.itemList = itemList;
        this.title = title;
    }

    public abstract void setItemList(ItemList list);
}
