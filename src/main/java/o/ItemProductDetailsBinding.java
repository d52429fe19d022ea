package o;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;

import hr.telleza.android.jimba.mUCI.sk.R;

/**
 * Binding of a product details row (item_product_details): its title and value, the icon of its
 * action and its result image.
 */
public final class ItemProductDetailsBinding extends PlainLayoutBinding {
    public final TextView title;
    public final TextView subtitle;
    public final ImageView icon;
    public final ImageView result;

    public ItemProductDetailsBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
        title = root.findViewById(R.id.title);
        subtitle = root.findViewById(R.id.subtitle);
        icon = root.findViewById(R.id.icon);
        result = root.findViewById(R.id.result);
    }

    /** Inflates a row for [parent] without attaching it: the list adds it. */
    public static ItemProductDetailsBinding inflate(LayoutInflater inflater, ViewGroup parent) {
        return new ItemProductDetailsBinding(null, inflater.inflate(R.layout.item_product_details, parent, false));
    }
}
