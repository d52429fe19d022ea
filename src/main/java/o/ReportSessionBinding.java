/*
 * Binding base that exposes only the layout's container LinearLayout and tells ViewDataBinding it
 * observes no fields.
 */
package o;

import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.ViewDataBinding;

public abstract class ReportSessionBinding
  extends ViewDataBinding
{
  public final LinearLayout container;
  
  protected ReportSessionBinding(Object paramObject, View paramView, LinearLayout paramLinearLayout)
  {
    super(paramObject, paramView, 0);
    this.container = paramLinearLayout;
  }
}
