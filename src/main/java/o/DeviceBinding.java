/*
 * Holds the views of a device layout for data binding; a subclass passes each view to the
 * constructor, which stores it, and implements setHandler to take a DeviceModel kept in the
 * protected handler field.
 */
package o;

import android.widget.Spinner;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.ImageView;
import android.widget.TextView;
import android.view.View;
import android.widget.RadioGroup;

import androidx.databinding.ViewDataBinding;

public abstract class DeviceBinding
  extends ViewDataBinding
{
  public final ActionButton button;
  private CheckBox checkBox;
  public final RadioGroup group;
  protected DeviceModel handler;
  private LinearLayout list;
  public final ImageView icon;
  public final Spinner spinner;
  public final TextView title;
  public final TextView footer;
  
  /**
   * title and footer are both TextView, so their place in the argument list alone decides which
   * field gets which view; swapping them still compiles.
   */
  protected DeviceBinding(Object paramObject, View paramView, CheckBox paramCheckBoxView, TextView paramLabelView, LinearLayout paramListLayout, ActionButton paramActionButton, RadioGroup paramRadioGroup, Spinner paramSpinnerView, ImageView paramIconView, TextView paramLabelView2)
  {
    super(paramObject, paramView, 0);
    this.checkBox = paramCheckBoxView;
    this.title = paramLabelView;
    this.list = paramListLayout;
    this.button = paramActionButton;
    this.group = paramRadioGroup;
    this.spinner = paramSpinnerView;
    this.icon = paramIconView;
    this.footer = paramLabelView2;
  }
  
  public abstract void setHandler(DeviceModel paramDeviceModel);
}
