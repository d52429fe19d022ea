/*
 * Declares a data-binding class that holds final references to a layout's views (four ButtonView
 * buttons, a Toolbar, five FrameLayout slots, a LinearLayout container and another View), plus a
 * Presenter that subclasses supply through setPresenter. Instances come from inflate, which builds
 * the binding from one fixed layout resource and casts it to this type.
 */
package o;

import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingUtil;
import android.widget.FrameLayout;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.ViewDataBinding;

public abstract class ActivityBindingBase extends ViewDataBinding {
  public final ButtonView primaryButton;

  public final Toolbar toolbarView;

  public final ButtonView secondaryButton;

  public final View rootView;

  public final FrameLayout fourthItemView;

  public final LinearLayout container;

  public final ButtonView tertiaryButton;

  public final FrameLayout firstItemView;

  public final FrameLayout secondItemView;

  public final ButtonView quaternaryButton;

  public final FrameLayout thirdItemView;

  /**
   * Starts null, since the constructor never sets it; only subclasses can assign it.
   */
  protected Presenter presenter;

  public final FrameLayout fifthItemView;

  protected ActivityBindingBase(Object _bindingComponent, View _root,
      ButtonView primaryButton, Toolbar toolbarView,
      ButtonView secondaryButton, View rootView,
      LinearLayout container, ButtonView tertiaryButton,
      FrameLayout firstItemView, FrameLayout secondItemView,
      ButtonView quaternaryButton, FrameLayout thirdItemView,
      FrameLayout fourthItemView, FrameLayout fifthItemView) {
    // The third argument 0 tells ViewDataBinding that this binding observes no local fields, so no
    // change listeners are registered.
    super(_bindingComponent, _root, 0);
    this.primaryButton = primaryButton;
    this.toolbarView = toolbarView;
    this.secondaryButton = secondaryButton;
    this.rootView = rootView;
    this.container = container;
    this.tertiaryButton = tertiaryButton;
    this.firstItemView = firstItemView;
    this.secondItemView = secondItemView;
    this.quaternaryButton = quaternaryButton;
    this.thirdItemView = thirdItemView;
    this.fourthItemView = fourthItemView;
    this.fifthItemView = fifthItemView;
  }

  /**
   * Each concrete subclass decides how the presenter reaches the views; the base class only keeps
   * the field.
   */
  public abstract void setPresenter(Presenter View);

  /**
   * The cast assumes the generated binding for this layout extends this class, otherwise a
   * ClassCastException is thrown.
   */
  public static ActivityBindingBase inflate(LayoutInflater inflater) {
    // DataBindingUtil.getDefaultComponent() runs before every inflation. The view is inflated without a parent and
    // not attached, using the default binding component.
    DataBindingUtil.getDefaultComponent(); return (ActivityBindingBase) ViewDataBinding.inflateInternal(inflater, R.layout.view_bank_card_picker_item_default, null, false, null);
  }
}
