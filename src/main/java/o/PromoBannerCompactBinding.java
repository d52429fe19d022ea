/*
 * Abstract binding for the compact promo banner layout. It holds the layout's views and a
 * presenter for a generated subclass, and inflate creates it through data binding.
 */
package o;

import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingUtil;
import androidx.cardview.widget.CardView;
import android.widget.ImageView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Space;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import hr.telleza.android.muci.ui.adaptive.elements.AEPromoBannerCompactPresenter;

public abstract class PromoBannerCompactBinding extends ViewDataBinding {
    public final ImageView icon;
    public final CardView card;
    public final Space spacer;
    public final TextView input1;
    public final TextView input2;
    public final ImageView firstImage;
    public final ImageView secondImage;
    public final Toolbar toolbar;
    /**
     * Left for the subclass to set and read while binding, since this class never assigns it.
     */
    protected AEPromoBannerCompactPresenter presenter;
    private Space spacerStart;
    private Space spacerEnd;

    /**
     * The subclass must pass views in this order: icon, card, first image, second image, toolbar,
     * spacer, start spacer, end spacer, then the two text views.
     */
    protected PromoBannerCompactBinding(Object _bindingComponent, View _root, ImageView imageView, CardView cardView, ImageView imageView2, ImageView imageView3, Toolbar toolbar2, Space space, Space space2Start, Space space2End, TextView editText, TextView editText2) {
        // Zero observable local fields are registered.
        super(_bindingComponent, _root, 0);
        this.icon = imageView;
        this.card = cardView;
        this.firstImage = imageView2;
        this.secondImage = imageView3;
        this.toolbar = toolbar2;
        this.spacer = space;
        this.spacerStart = space2Start;
        this.spacerEnd = space2End;
        this.input1 = editText;
        this.input2 = editText2;
    }

    public static PromoBannerCompactBinding inflate(LayoutInflater inflater, ViewGroup root) {
        // getDefaultComponent runs before every inflation.
        Object component = DataBindingUtil.getDefaultComponent();
        // attachToParent is false, so the caller must add the returned root to the container
        // itself. The default binding component is passed to the inflated binding.
        return (PromoBannerCompactBinding) ViewDataBinding.inflateInternal(inflater, R.layout.element_ae_promo_banner_compact, root, false, component);
    }
}
