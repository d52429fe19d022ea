/*
 * Abstract binding that holds the views of a layout: a divider, three further divider rows, two
 * content layouts, a plain view, a BarcodeBackgroundView and a spacer. The constructor stores each
 * view it is passed in a final field and registers no observable fields with ViewDataBinding. The
 * presenter field is left for subclasses to hold.
 */
package o;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.Space;

import androidx.databinding.ViewDataBinding;

import hr.telleza.android.muci.ui.adaptive.elements.AEBarcodePresenter;

public abstract class ImageBindingBase extends ViewDataBinding {
    public final LinearLayout divider;
    public final LinearLayout layoutOne;
    public final LinearLayout layoutTwo;

    /**
     * This field is protected and not final, so unlike the view fields a subclass can assign it
     * after construction.
     */
    protected AEBarcodePresenter barcodePresenter;

    public final View view;
    public final BarcodeBackgroundView background;
    public final Space spacer;
    public final LinearLayout dividerOne;
    public final LinearLayout dividerTwo;
    public final LinearLayout dividerThree;

    protected ImageBindingBase(Object bindingComponent, View root,
                               LinearLayout divider, LinearLayout layoutOne,
                               LinearLayout layoutTwo, View view,
                               BarcodeBackgroundView background, Space spacer,
                               LinearLayout dividerOne, LinearLayout dividerTwo,
                               LinearLayout dividerThree) {
        super(bindingComponent, root, 0);
        this.divider = divider;
        this.layoutOne = layoutOne;
        this.layoutTwo = layoutTwo;
        this.view = view;
        this.background = background;
        this.spacer = spacer;
        this.dividerOne = dividerOne;
        this.dividerTwo = dividerTwo;
        this.dividerThree = dividerThree;
    }
}
