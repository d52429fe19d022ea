/*
 * Abstract data-binding class for the promo message layout. It holds five LinearLayout views and a
 * RowModel that subclasses receive through setModel, and inflate builds an instance from the
 * layout resource.
 */
package app;

import android.widget.LinearLayout;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.ViewDataBinding;
import hr.telleza.android.jimba.mUCI.sk.R;

public abstract class RowsBinding extends ViewDataBinding {
    protected RowModel model;
    public final LinearLayout item1;
    public final LinearLayout item2;
    public final LinearLayout item3;
    public final LinearLayout item4;
    public final LinearLayout item5;

    public abstract void setModel(RowModel model);

    // Inflates the layout and attaches it to the given parent.
    public static RowsBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup) {
        BindingSetup.prepare();
        // The true flag attaches the new root to viewGroup. The cast holds only if the binding
        // generated for this layout extends RowsBinding.
        return (RowsBinding) ViewDataBinding.inflateInternal(layoutInflater, R.layout.view_promo_message, viewGroup, true, null);
    }

    protected RowsBinding(Object bindingComponent, View root, LinearLayout item1, LinearLayout item2, LinearLayout item3, LinearLayout item4, LinearLayout item5) {
        super(bindingComponent, root, 0);
        this.item1 = item1;
        this.item2 = item2;
        this.item3 = item3;
        this.item4 = item4;
        this.item5 = item5;
    }
}
