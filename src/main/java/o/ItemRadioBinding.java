package o;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.databinding.DataBindingComponent;
import hr.telleza.android.jimba.mUCI.sk.R;

/** Binding of layout item_radio (o.RadioItemViewHolder): a checkbox at each end, an icon, a title and a label. */
public class ItemRadioBinding extends NoVariableBinding {
    public final View rootView;
    public final CheckBox checkboxStart;
    public final CheckBox checkboxEnd;
    public final ImageView iconView;
    public final TextView titleView;
    public final TextView labelView;

    public ItemRadioBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        this.rootView = root;
        this.checkboxStart = root.findViewById(R.id.checkboxStart);
        this.checkboxEnd = root.findViewById(R.id.checkboxEnd);
        this.iconView = root.findViewById(R.id.iconView);
        this.titleView = root.findViewById(R.id.titleView);
        this.labelView = root.findViewById(R.id.labelView);
    }

    public static ItemRadioBinding inflate(LayoutInflater inflater, ViewGroup parent) {
        return new ItemRadioBinding(null, inflater.inflate(R.layout.item_radio, parent, false));
    }
}
