package o;

import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;

import hr.telleza.android.jimba.mUCI.sk.R;

/**
 * Binding of layout item_prelogin_non_activated_expanded: the promoted product shown in full.
 */
public class ItemPreloginNonActivatedExpandedBinding extends NoVariableBinding {
    private static final SparseIntArray VIEWS_WITH_IDS = new SparseIntArray();

    static {
        VIEWS_WITH_IDS.put(R.id.promoTitle, 0);
        VIEWS_WITH_IDS.put(R.id.promoSubtitle, 1);
        VIEWS_WITH_IDS.put(R.id.promoDescription, 2);
        VIEWS_WITH_IDS.put(R.id.promoButton, 3);
    }

    public final TextView title;
    public final TextView subtitle;
    public final TextView description;
    public final Button button;

    public ItemPreloginNonActivatedExpandedBinding(DataBindingComponent bindingComponent, View view) {
        this(bindingComponent, view, mapBindings(bindingComponent, view, 4, null, VIEWS_WITH_IDS));
    }

    private ItemPreloginNonActivatedExpandedBinding(DataBindingComponent bindingComponent, View view, Object[] bindings) {
        super(bindingComponent, view, 0);
        title = (TextView) bindings[0];
        subtitle = (TextView) bindings[1];
        description = (TextView) bindings[2];
        button = (Button) bindings[3];
        view.setTag(R.id.dataBinding, this);
    }

    /** Inflates the layout and adds its root to the parent. */
    public static ItemPreloginNonActivatedExpandedBinding inflate(LayoutInflater inflater, ViewGroup parent) {
        View root = inflater.inflate(R.layout.item_prelogin_non_activated_expanded, parent, false);
        parent.addView(root);
        return new ItemPreloginNonActivatedExpandedBinding(null, root);
    }
}
