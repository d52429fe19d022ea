package support;

import android.view.View;

import androidx.databinding.ViewDataBinding;

/**
 * Abstract base holding the views of a labeled input layout. Subclasses bind the data to them
 * through setBindingData.
 */
public abstract class LabeledInputBinding extends ViewDataBinding {
  /**
   * The containerView view of the binding.
   */
  private ContainerView containerView;

  /**
   * The titleLabel view of the binding.
   */
  public final ButtonLabel titleLabel;

  /**
   * The valueLabel view of the binding.
   */
  public final ButtonLabel valueLabel;

  /**
   * The hintLabel view of the binding.
   */
  public final ButtonLabel hintLabel;

  /**
   * The inputLayout view of the binding.
   */
  public final InputLayout inputLayout;

  /**
   * The toggleView view of the binding.
   */
  private ToggleView toggleView;

  /**
   * The captionView view of the binding.
   */
  public final TitleView captionView;

  /**
   * The headerView view of the binding.
   */
  public final HeaderView headerView;

  /**
   * The footerView view of the binding.
   */
  private HeaderView footerView;

  protected BindingData primaryView;

  protected LabeledInputBinding(Object _bindingComponent, View _root,
      ContainerView containerView, ButtonLabel titleLabel, ButtonLabel valueLabel,
      ButtonLabel hintLabel, InputLayout inputLayout, ToggleView toggleView, TitleView captionView,
      HeaderView headerView, HeaderView footerView) {
    // The 0 is the count of observed local fields, so this base registers no observable fields of
    // its own.
    super(_bindingComponent, _root, 0);
    this.containerView = containerView;
    this.titleLabel = titleLabel;
    this.valueLabel = valueLabel;
    this.hintLabel = hintLabel;
    this.inputLayout = inputLayout;
    this.toggleView = toggleView;
    this.captionView = captionView;
    this.headerView = headerView;
    this.footerView = footerView;
  }

  /**
   * Implementations keep the given value and schedule a rebind rather than updating views right
   * away.
   */
  public abstract void setBindingData(BindingData primaryView);
}
