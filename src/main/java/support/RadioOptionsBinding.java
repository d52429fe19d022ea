package support;

import com.google.android.material.textfield.TextInputLayout;
import o.DataBindingListener;
import androidx.appcompat.widget.SwitchCompat;
import android.widget.LinearLayout;
import android.widget.ImageView;
import android.widget.TextView;
import android.view.View;
import android.widget.RadioGroup;
import android.widget.Space;

import androidx.databinding.ViewDataBinding;

/**
 * Abstract base holding the views of a radio options layout. Subclasses bind the data to them
 * through setBindingData.
 */
public abstract class RadioOptionsBinding extends ViewDataBinding {
  /**
   * The toggleView view of the binding.
   */
  private SwitchCompat toggleView;

  /**
   * The iconView view of the binding.
   */
  public final ImageView iconView;

  /**
   * The captionView view of the binding.
   */
  public final TextView captionView;

  /**
   * The radioGroup view of the binding.
   */
  public final RadioGroup radioGroup;

  /**
   * The inputLayout view of the binding.
   */
  public final TextInputLayout inputLayout;

  protected DataBindingListener bindingData;

  /**
   * The spacer view of the binding.
   */
  private Space spacer;

  /**
   * The headerView view of the binding.
   */
  private LinearLayout headerView;

  protected RadioOptionsBinding(Object _bindingComponent, View _root,
      SwitchCompat toggleView, ImageView iconView, TextView captionView, RadioGroup radioGroup,
      TextInputLayout inputLayout, Space spacer, LinearLayout headerView) {
    // The 0 is the count of observed local fields, so this base registers no observable fields of
    // its own.
    super(_bindingComponent, _root, 0);
    this.toggleView = toggleView;
    this.iconView = iconView;
    this.captionView = captionView;
    this.radioGroup = radioGroup;
    this.inputLayout = inputLayout;
    this.spacer = spacer;
    this.headerView = headerView;
  }

  /**
   * Implementations keep the given value and schedule a rebind.
   */
  public abstract void setBindingData(DataBindingListener bindingData);
}
