package o;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import hr.telleza.android.muci.ui.adaptive.elements.AEPromoBannerExpandedPresenter;

public abstract class PromoBannerExpandedBinding extends ViewDataBinding {
  public final View contentView;

  public final PromoTextView titleView;

  public final PromoTextView subtitleView;

  /**
   * Not passed to the constructor, so it stays null until assigned.
   */
  protected AEPromoBannerExpandedPresenter presenter;

  protected PromoBannerExpandedBinding(Object _bindingComponent, View _root,
      View contentView, PromoTextView titleView, PromoTextView subtitleView) {
    // 0 means this binding observes no fields.
    super(_bindingComponent, _root, 0);
    this.contentView = contentView;
    this.titleView = titleView;
    this.subtitleView = subtitleView;
  }
}
