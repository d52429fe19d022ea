package o;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.databinding.ViewDataBinding;
import hr.telleza.android.jimba.mUCI.sk.R;
import hr.telleza.android.muci.ui.adaptive.elements.AEInputItemListSelectorPresenter;

public abstract class ItemListSelectorBinding extends ViewDataBinding {
    public final TextView selectionText;
    public final TextView titleText;
    public final TextView label;
    /** The picked option's image (not a bound view: the presenter shows it). */
    public final ImageView icon;
    protected AEInputItemListSelectorPresenter presenter;

    protected ItemListSelectorBinding(Object bindingComponent, View root, TextView selectionText, TextView titleText, TextView label) {
        super(bindingComponent, root, 0);
        this.selectionText = selectionText;
        this.titleText = titleText;
        this.label = label;
        this.icon = root.findViewById(R.id.icon);
    }
}
