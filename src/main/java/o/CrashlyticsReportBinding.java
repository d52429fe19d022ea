/*
 * Holds the views of a report layout that uses data binding: a subclass built by the binding
 * framework passes each view to the constructor, which stores it in a field, and that subclass
 * implements setModel to take a ReportModel. Only container, icon, spinner, title and footer are
 * public; checkBox and list are kept private.
 */
package o;

import android.widget.Spinner;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.TextView;
import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.ViewDataBinding;

public abstract class CrashlyticsReportBinding
  extends ViewDataBinding
{
  private CheckBox checkBox;
  public final LinearLayout container;
  public final ImageView icon;
  private LinearLayout list;
  protected ReportModel model;
  public final Spinner spinner;
  public final TextView title;
  public final TextView footer;
  
  /**
   * The two TextView parameters go to title and then footer, and swapping them at the call site
   * would still compile.
   */
  protected CrashlyticsReportBinding(Object paramObject, View paramView, CheckBox paramCheckBoxView, TextView paramLabelView, LinearLayout paramLinearLayout, ImageView paramIconView, LinearLayout paramListLayout, Spinner paramSpinnerView, TextView paramLabelView2)
  {
    // The 0 tells ViewDataBinding that this binding observes no local fields.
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
