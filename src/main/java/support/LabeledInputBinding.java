package support;

import com.google.android.material.textfield.TextInputLayout;
import o.DataBindingListener;
import androidx.appcompat.widget.SwitchCompat;
import android.widget.LinearLayout;
import android.widget.FrameLayout;
import android.widget.TextView;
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
  private FrameLayout containerView;

  /**
   * The titleLabel view of the binding.
   */
  public final TextView titleLabel;

  /**
   * The valueLabel view of the binding.
   */
  public final TextView valueLabel;

  /**
   * The hintLabel view of the binding.
   */
  public final TextView hintLabel;

  /**
   * The inputLayout view of the binding.
   */
  public final TextInputLayout inputLayout;

  /**
   * The toggleView view of the binding.
   */
  private SwitchCompat toggleView;

  /**
   * The captionView view of the binding.
   */
  public final TextView captionView;

  /**
   * The headerView view of the binding.
   */
  public final LinearLayout headerView;

  /**
   * The footerView view of the binding.
   */
  private LinearLayout footerView;

  protected DataBindingListener primaryView;

  protected LabeledInputBinding(Object _bindingComponent, View _root,
      FrameLayout containerView, TextView titleLabel, TextView valueLabel,
      TextView hintLabel, TextInputLayout inputLayout, SwitchCompat toggleView, TextView captionView,
      LinearLayout headerView, LinearLayout footerView) {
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
  public abstract void setBindingData(DataBindingListener primaryView);
}
