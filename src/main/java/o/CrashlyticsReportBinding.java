package o;

import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.ViewDataBinding;

/**
 * Holds a report layout's views and the ReportModel set through setModel. checkBox and list are
 * kept private.
 */
public abstract class CrashlyticsReportBinding
  extends ViewDataBinding
{
  private CheckBoxView checkBox;
  public final LinearLayout container;
  public final IconView icon;
  private ListLayout list;
  protected ReportModel model;
  public final SpinnerView spinner;
  public final LabelView title;
  public final LabelView footer;
  
  /**
   * The two LabelView parameters go to title and then footer, and swapping them at the call site
   * would still compile.
   */
  protected CrashlyticsReportBinding(Object paramObject, View paramView, CheckBoxView paramCheckBoxView, LabelView paramLabelView, LinearLayout paramLinearLayout, IconView paramIconView, ListLayout paramListLayout, SpinnerView paramSpinnerView, LabelView paramLabelView2)
  {
    super(paramObject, paramView, 0);
    this.checkBox = paramCheckBoxView;
    this.title = paramLabelView;
    this.container = paramLinearLayout;
    this.icon = paramIconView;
    this.list = paramListLayout;
    this.spinner = paramSpinnerView;
    this.footer = paramLabelView2;
  }
  
  public abstract void setModel(ReportModel paramReportModel);
}
