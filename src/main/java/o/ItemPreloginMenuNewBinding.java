package o;

import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import androidx.databinding.DataBindingComponent;

import hr.telleza.android.jimba.mUCI.sk.R;

/**
 * Binding of layout item_prelogin_menu_new: one button of the pre-login menu.
 */
public class ItemPreloginMenuNewBinding extends NoVariableBinding {
    private static final SparseIntArray VIEWS_WITH_IDS = new SparseIntArray();

    static {
        VIEWS_WITH_IDS.put(R.id.menuButton, 0);
    }

    public final Button button;

    public ItemPreloginMenuNewBinding(DataBindingComponent bindingComponent, View view) {
        this(bindingComponent, view, mapBindings(bindingComponent, view, 1, null, VIEWS_WITH_IDS));
    }

    private ItemPreloginMenuNewBinding(DataBindingComponent bindingComponent, View view, Object[] bindings) {
        super(bindingComponent, view, 0);
        button = (Button) bindings[0];
        view.setTag(R.id.dataBinding, this);
    }

    /** Inflates the layout and adds its root to the parent. */
    public static ItemPreloginMenuNewBinding inflate(LayoutInflater inflater, ViewGroup parent) {
        View root = inflater.inflate(R.layout.item_prelogin_menu_new, parent, false);
        parent.addView(root);
        return new ItemPreloginMenuNewBinding(null, root);
    }
}
