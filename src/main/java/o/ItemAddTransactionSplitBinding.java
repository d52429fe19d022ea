package o;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.databinding.DataBindingComponent;
import com.google.android.material.textfield.TextInputLayout;
import hr.telleza.android.jimba.mUCI.sk.R;
import support.SplitItemBinding;

/**
 * Binding of the layout the module mapper names by this class: each view found by its id.
 */
public final class ItemAddTransactionSplitBinding extends SplitItemBinding {
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.amountInput, 1);
        sViewsWithIds.put(R.id.amountInputLayout, 2);
        sViewsWithIds.put(R.id.categoryIcon, 3);
        sViewsWithIds.put(R.id.categoryLabel, 4);
        sViewsWithIds.put(R.id.removeButton, 5);
    }

    public ItemAddTransactionSplitBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, null, sViewsWithIds));
    }

    private ItemAddTransactionSplitBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, (SloveniaReferenceParser) bindings[1], (TextInputLayout) bindings[2], (ImageView) bindings[3], (TextView) bindings[4], (ImageView) bindings[5]);
        ((View) bindings[0]).setTag(null);
        setRootTag(root);
    }
}
