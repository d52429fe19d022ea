package o;

import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;

import hr.telleza.android.jimba.mUCI.sk.R;

/**
 * Binding of layout item_prelogin_non_activated_shrinked: the link to another promoted product.
 */
public class ItemPreloginNonActivatedShrinkedBinding extends NoVariableBinding {
    private static final SparseIntArray VIEWS_WITH_IDS = new SparseIntArray();

    static {
        VIEWS_WITH_IDS.put(R.id.promoLink, 0);
    }

    public final TextView link;

    public ItemPreloginNonActivatedShrinkedBinding(DataBindingComponent bindingComponent, View view) {
        this(bindingComponent, view, mapBindings(bindingComponent, view, 1, null, VIEWS_WITH_IDS));
    }

    private ItemPreloginNonActivatedShrinkedBinding(DataBindingComponent bindingComponent, View view, Object[] bindings) {
        super(bindingComponent, view, 0);
        link = (TextView) bindings[0];
        view.setTag(R.id.dataBinding, this);
    }

    /** Inflates the layout and adds its root to the parent. */
    public static ItemPreloginNonActivatedShrinkedBinding inflate(LayoutInflater inflater, ViewGroup parent) {
        View root = inflater.inflate(R.layout.item_prelogin_non_activated_shrinked, parent, false);
        parent.addView(root);
        return new ItemPreloginNonActivatedShrinkedBinding(null, root);
    }
}
