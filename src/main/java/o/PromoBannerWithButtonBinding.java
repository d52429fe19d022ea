/*
 * Data-binding base for a promo banner with a title, a button, three background images, a spacer
 * and three item texts. A concrete subclass passes every view in through the constructor, and
 * binding code reads the protected presenter field.
 */
package o;

import android.widget.ImageView;
import android.widget.TextView;
import android.view.View;
import android.widget.Space;

import androidx.databinding.ViewDataBinding;

import hr.telleza.android.muci.ui.adaptive.elements.AEPromoBannerWithButtonPresenter;

public abstract class PromoBannerWithButtonBinding extends ViewDataBinding {

    /**
     * Presenter for the banner; it stays null until a subclass or caller assigns it.
     */
    protected AEPromoBannerWithButtonPresenter firstItem;

    protected PromoBannerWithButtonBinding(Object obj, View view, View rootView, TextView titleText, ButtonView visibility, ImageView backgroundLeft, ImageView backgroundCenter, ImageView backgroundRight, Space spacer, TextView itemOne, TextView itemTwo, TextView itemThree) {
        // Passing 0 as the local field count means this base registers no observable fields for
        // change tracking.
        super(obj, view, 0);
        // The arguments are assigned by name, so a caller must pass the views in the signature's
        // order, not the order the fields are declared below.
        this.rootView = rootView;
        this.titleText = titleText;
        this.visibility = visibility;
        this.backgroundLeft = backgroundLeft;
        this.backgroundCenter = backgroundCenter;
        this.backgroundRight = backgroundRight;
        this.spacer = spacer;
        this.itemOne = itemOne;
        this.itemTwo = itemTwo;
        this.itemThree = itemThree;
    }

    public final View rootView;
    private Space spacer;
    public final TextView itemThree;
    public final TextView itemOne;
    public final TextView itemTwo;
    private ButtonView visibility;
    public final ImageView backgroundLeft;
    public final ImageView backgroundRight;
    public final ImageView backgroundCenter;
    public final TextView titleText;
}
