/*
 * Base binding for R.layout.item_product_details that holds two plain views and two text views.
 * Its inflate method builds it through ViewDataBinding.inflateInternal without attaching it to the
 * parent.
 */
package app;

import androidx.databinding.DataBindingUtil;
import android.widget.TextView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.ViewDataBinding;
import hr.telleza.android.jimba.mUCI.sk.R;

public abstract class DualItemBinding extends ViewDataBinding {
    public final View firstView;
    public final View secondView;
    public final TextView firstText;
    public final TextView secondText;

    protected DualItemBinding(Object bindingComponent, View root, View firstView, View secondView, TextView firstText, TextView secondText) {
        // No observable local fields are registered.
        super(bindingComponent, root, 0);
        this.firstView = firstView;
        this.secondView = secondView;
        this.firstText = firstText;
        this.secondText = secondText;
    }

    public static DualItemBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup) {
        DataBindingUtil.getDefaultComponent();
        // Passing false leaves adding the root to viewGroup to the caller. The null component
        // means the default component fetched above is not used.
        return (DualItemBinding) ViewDataBinding.inflateInternal(layoutInflater, R.layout.item_product_details, viewGroup, false, null);
    }
}
