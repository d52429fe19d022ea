package support;

import android.widget.ImageView;
import android.view.View;
import android.widget.Space;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import hr.telleza.android.muci.ui.adaptive.elements.AEPromoBannerSquarePresenter;

public abstract class PromoBannerSquareBinding extends ViewDataBinding {

    /**
     * Protected and non-final, so it can be assigned after construction.
     */
    protected AEPromoBannerSquarePresenter presenter;

    /**
     * Callers pass views in this parameter order; the field declaration order below differs and
     * does not matter.
     */
    protected PromoBannerSquareBinding(Object obj, View view, ImageView iconLeft, ImageView iconRight, Space spacerLeft,
                             Space spacerRight, TextView firstItem, TextView secondItem,
                             TextView thirdItem, TextView fourthItem) {
        // Zero tells ViewDataBinding there are no observable local fields to track.
        super(obj, view, 0);
        this.iconLeft = iconLeft;
        this.iconRight = iconRight;
        this.spacerLeft = spacerLeft;
        this.spacerRight = spacerRight;
        this.firstItem = firstItem;
        this.secondItem = secondItem;
        this.thirdItem = thirdItem;
        this.fourthItem = fourthItem;
    }

    public final ImageView iconLeft;
    public final ImageView iconRight;
    public final Space spacerRight;
    public final Space spacerLeft;
    public final TextView thirdItem;
    public final TextView secondItem;
    public final TextView fourthItem;
    public final TextView firstItem;
}
