/*
 * Abstract data-binding base that keeps the LinearLayout passed in and a presenter slot that
 * nothing in this class assigns, reporting zero observable fields.
 */
package app;

import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.ViewDataBinding;

import hr.telleza.android.muci.ui.adaptive.elements.AEPromoBannerPresenter;

public abstract class PromoBannerBinding extends ViewDataBinding {
    public final LinearLayout container;
    protected AEPromoBannerPresenter presenter;

    protected PromoBannerBinding(Object bindingComponent, View view, LinearLayout container) {
        super(bindingComponent, view, 0);
        this.container = container;
    }
}
