package o;

import android.widget.FrameLayout;
import android.view.View;

import androidx.databinding.ViewDataBinding;

/**
 * Base for a layout with three FrameLayout children driven by one AmountModel. The 0 passed to
 * super means no observable local fields.
 */
public abstract class AmountModelBinding extends ViewDataBinding {
    protected AmountModel model;
    public final FrameLayout firstView;
    public final FrameLayout secondView;
    public final FrameLayout thirdView;

    protected AmountModelBinding(Object _bindingComponent, View _root, FrameLayout firstView, FrameLayout secondView, FrameLayout thirdView) {
        super(_bindingComponent, _root, 0);
        this.firstView = firstView;
        this.secondView = secondView;
        this.thirdView = thirdView;
    }

    public abstract void setModel(AmountModel model);
}
