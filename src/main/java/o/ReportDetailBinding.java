/*
 * Holds the views of a report detail screen that embeds a RecognizerRunnerView scanner alongside a
 * toolbar, a ViewSwitcher, two action buttons and several text and layout views. A subclass passes
 * them all to the constructor, which only stores them; this class has no model variable or setter.
 * header, frame and bottomBar are private.
 */
package o;

import androidx.appcompat.widget.Toolbar;
import android.widget.TextView;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ViewSwitcher;

import androidx.databinding.ViewDataBinding;

import com.microblink.view.recognition.RecognizerRunnerView;

public abstract class ReportDetailBinding
  extends ViewDataBinding
{
  public final FrameLayout content;
  public final ActionButton button;
  public final TextView caption;
  private LinearLayout header;
  public final GroupView group;
  private FrameLayout frame;
  public final LinearLayout list;
  public final View overlay;
  public final RecognizerRunnerView scanner;
  public final ActionButton secondaryButton;
  public final Toolbar toolbar;
  public final TextView title;
  private LinearLayout bottomBar;
  public final TextView subtitle;
  public final TextView footer;
  public final ViewSwitcher switcher;
  
  /**
   * Argument order differs from field order, and many types repeat: TextViews go to title,
   * subtitle, caption and footer in that order, ActionButtons to button then secondaryButton,
   * LinearLayouts to list, header then bottomBar, and FrameLayouts to content then frame. A swap
   * among same-typed arguments compiles but binds the wrong view.
   */
  protected ReportDetailBinding(Object paramObject, View paramView, TextView paramLabelView1, TextView paramLabelView2, LinearLayout paramListLayout, ActionButton paramActionButton1, LinearLayout paramLinearLayout1, FrameLayout paramContentView, RecognizerRunnerView paramRecognizerRunnerView, View paramView2, ActionButton paramActionButton2, TextView paramLabelView3, GroupView paramGroupView, FrameLayout paramFrameLayout, TextView paramLabelView4, Toolbar paramToolbarView, LinearLayout paramLinearLayout2, ViewSwitcher paramViewSwitcher)
  {
    super(paramObject, paramView, 0);
    this.title = paramLabelView1;
    this.subtitle = paramLabelView2;
    this.list = paramListLayout;
    this.button = paramActionButton1;
    this.header = paramLinearLayout1;
    this.content = paramContentView;
    this.scanner = paramRecognizerRunnerView;
    this.overlay = paramView2;
    this.secondaryButton = paramActionButton2;
    this.caption = paramLabelView3;
    this.group = paramGroupView;
    this.frame = paramFrameLayout;
    this.footer = paramLabelView4;
    this.toolbar = paramToolbarView;
    this.bottomBar = paramLinearLayout2;
    this.switcher = paramViewSwitcher;
  }
}
