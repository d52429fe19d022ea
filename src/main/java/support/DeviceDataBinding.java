package support;

import common.InputLayout;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.view.View;

import androidx.databinding.ViewDataBinding;

/**
 * Abstract base holding the views of a device data layout. Each reference is stored once, in the
 * constructor.
 */
public abstract class DeviceDataBinding extends ViewDataBinding {
  /**
   * The valueView view of the binding.
   */
  public final LinearLayout valueView;

  /**
   * The extraView view of the binding.
   */
  private LinearLayout extraView;

  /**
   * The titleView view of the binding.
   */
  public final LinearLayout titleView;

  /**
   * The footerView view of the binding.
   */
  public final LinearLayout footerView;

  /**
   * The checkBoxView view of the binding.
   */
  private CheckBox checkBoxView;

  /**
   * The captionView view of the binding.
   */
  public final TextView captionView;

  /**
   * The inputLayout view of the binding.
   */
  public final InputLayout inputLayout;

  protected DeviceData deviceData;

  protected DeviceDataBinding(Object _bindingComponent, View _root,
      LinearLayout titleView, LinearLayout valueView, LinearLayout footerView,
      CheckBox checkBoxView, TextView captionView, InputLayout inputLayout,
      LinearLayout extraView) {
    // The 0 is the count of observed local fields, so no observable fields are registered here.
    super(_bindingComponent, _root, 0);
    this.titleView = titleView;
    this.valueView = valueView;
    this.footerView = footerView;
    this.checkBoxView = checkBoxView;
    this.captionView = captionView;
    this.inputLayout = inputLayout;
    this.extraView = extraView;
  }

  /**
   * Implementations keep the given value and schedule a rebind.
   */
  public abstract void setDeviceData(DeviceData deviceData);
}
