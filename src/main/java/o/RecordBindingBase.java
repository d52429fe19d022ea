package o;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.databinding.ViewDataBinding;

public abstract class RecordBindingBase extends ViewDataBinding {
    public final ImageView iconView;
    public final Button actionView;
    public final TextView subtitleView;
    public final TextView titleView;
    protected RecordState.Content.Item item;
    protected ItemClickHandler clickHandler;

    protected RecordBindingBase(Object bindingComponent, View root, ImageView iconView, Button actionView, TextView subtitleView, TextView titleView) {
        super(bindingComponent, root, 0);
        this.iconView = iconView;
        this.actionView = actionView;
        this.subtitleView = subtitleView;
        this.titleView = titleView;
    }

    public abstract void setItem(RecordState.Content.Item value);

    public abstract void setClickHandler(ItemClickHandler value);
}
