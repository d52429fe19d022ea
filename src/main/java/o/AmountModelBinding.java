package o;

import android.view.View;

import androidx.databinding.ViewDataBinding;

/**
 * Base for a layout with three BindableView children driven by one AmountModel. The 0 passed to
 * super means no observable local fields.
 */
public abstract class AmountModelBinding extends ViewDataBinding {
    protected AmountModel model;
    public final BindableView firstView;
    public final BindableView secondView;
    public final BindableView thirdView;

    protected AmountModelBinding(Object _bindingComponent, View _root, BindableView firstView, BindableView secondView, BindableView thirdView) {
        super(_bindingComponent, _root, 0);
        this.firstView = firstView;
        this.secondView = secondView;
        this.thirdView = thirdView;
    }

    public abstract void setModel(AmountModel model);
}
