/*
 * Data-binding base for an expanded promo banner. It exposes the content, title and subtitle
 * views, plus a presenter slot for subclasses to fill.
 */
package o;

import android.widget.TextView;
import android.view.View;

import androidx.databinding.ViewDataBinding;

import hr.telleza.android.muci.ui.adaptive.elements.AEPromoBannerExpandedPresenter;

public abstract class PromoBannerExpandedBinding extends ViewDataBinding {
  public final View contentView;

  public final TextView titleView;

  public final TextView subtitleView;

  protected AEPromoBannerExpandedPresenter presenter;

  protected PromoBannerExpandedBinding(Object _bindingComponent, View _root,
      View contentView, TextView titleView, TextView subtitleView) {
    // Passes 0 as the number of observable fields that the binding watches.
    super(_bindingComponent, _root, 0);
    this.contentView = contentView;
    this.titleView = titleView;
    this.subtitleView = subtitleView;
  }
}
