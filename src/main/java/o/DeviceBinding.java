package o;

import android.view.View;
import android.widget.RadioGroup;

import androidx.databinding.ViewDataBinding;

/**
 * Holds a device layout's views and its DeviceModel handler. checkBox and list are kept private.
 */
public abstract class DeviceBinding
  extends ViewDataBinding
{
  public final ActionButton button;
  private CheckBoxView checkBox;
  public final RadioGroup group;
  protected DeviceModel handler;
  private ListLayout list;
  public final IconView icon;
  public final SpinnerView spinner;
  public final LabelView title;
  public final LabelView footer;
  
  /**
   * Parameter order differs from field order. paramLabelView becomes title and paramLabelView2
   * becomes footer, and swapping them at the call site would still compile.
   */
  protected DeviceBinding(Object paramObject, View paramView, CheckBoxView paramCheckBoxView, LabelView paramLabelView, ListLayout paramListLayout, ActionButton paramActionButton, RadioGroup paramRadioGroup, SpinnerView paramSpinnerView, IconView paramIconView, LabelView paramLabelView2)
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
