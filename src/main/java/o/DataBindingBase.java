package o;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.cardview.widget.CardView;
import androidx.databinding.ViewDataBinding;

public abstract class DataBindingBase extends ViewDataBinding {
    public final ImageView icon;
    public final ImageView secondIcon;
    public final TextView title;
    public final TextView subtitle;
    public final CardView card;
    protected ItemModel model;

    protected DataBindingBase(Object bindingComponent, View root, ImageView icon, ImageView secondIcon, TextView title, TextView subtitle, CardView card) {
        super(bindingComponent, root, 0);
        this.icon = icon;
        this.secondIcon = secondIcon;
        this.title = title;
        this.subtitle = subtitle;
        this.card = card;
    }
}
