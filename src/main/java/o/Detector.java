/*
 * Abstract data-binding base for a layout backed by an exchange-rate presenter. It holds the
 * presenter variable for subclasses and exposes the bound child views as public final fields. The
 * constructor passes 1 to ViewDataBinding as the count of observed local fields, and sets each
 * view field once.
 */
package o;

import android.widget.ImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.ViewDataBinding;

import hr.telleza.android.muci.ui.adaptive.elements.AEExchangeRatePresenter;

public abstract class Detector extends ViewDataBinding {
    protected AEExchangeRatePresenter presenter;
    public final GermanyReferenceParser parser;
    public final ImageView resource;
    public final LinearLayout layout;
    public final ConstraintLayout serialization;

    protected Detector(Object obj, View view, GermanyReferenceParser res, ImageView imageView, LinearLayout linearLayout, ConstraintLayout serialization) {
        super(obj, view, 1);
        this.parser = res;
        this.resource = imageView;
        this.layout = linearLayout;
        this.serialization = serialization;
    }
}
