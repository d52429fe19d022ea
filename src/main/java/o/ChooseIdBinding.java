package o;

import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RadioGroup;
import android.widget.TextView;
import androidx.constraintlayout.widget.Barrier;
import androidx.databinding.ViewDataBinding;

public abstract class ChooseIdBinding extends ViewDataBinding {
    public final Barrier barrierBottom;
    public final TextView header;
    public final LinearLayout container;
    public final Button confirmButton;
    public final RadioGroup optionsGroup;
    public final LinearLayout subtitle;
    public final TextView itemListText;
    public final TextView title;
    protected ChooseIdHandler itemList;

    protected ChooseIdBinding(Object bindingComponent, View root, Barrier barrierBottom, TextView header, LinearLayout container, Button confirmButton, RadioGroup optionsGroup, LinearLayout subtitle, TextView itemList, TextView title) {
        super(bindingComponent, root, 0);
        this.barrierBottom = barrierBottom;
        this.header = header;
        this.container = container;
        this.confirmButton = confirmButton;
        this.optionsGroup = optionsGroup;
        this.subtitle = subtitle;
        this.itemListText = itemList;
        this.title = title;
    }

    public abstract void setItemList(ChooseIdHandler list);
}
