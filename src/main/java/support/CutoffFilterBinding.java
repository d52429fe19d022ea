package support;

import android.widget.Button;
import android.view.View;
import android.widget.FrameLayout;

import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.appbar.AppBarLayout;

/**
 * Base binding that holds the views of a screen built from an app bar, a frame, a coordinator
 * layout, a button, a ViewPager2 pager and several custom views. It also holds a ScanState
 * activity variable that subclasses fill through setActivity.
 */
public abstract class CutoffFilterBinding extends ViewDataBinding {
  public final AppBarLayout layout;

  public final FrameLayout layout1;

  public final androidx.coordinatorlayout.widget.CoordinatorLayout layout2;

  public final View serialization;

  public final Button resource;

  public final ViewPager2 pager;

  public final PagerHolder get;

  public final ResultTemplate result;

  public final WildcardView wildcard;

  /**
   * No accessor is declared here, so subclasses are the only code that sets or reads it.
   */
  protected ScanState activity;

  protected CutoffFilterBinding(Object _bindingComponent, View _root, AppBarLayout layout,
      FrameLayout layout1, androidx.coordinatorlayout.widget.CoordinatorLayout layout2,
      View serialization, Button resource, ViewPager2 pager, PagerHolder get,
      ResultTemplate result, WildcardView wildcard) {
    // Zero observer slots: neither the activity nor any view is watched for field changes.
    super(_bindingComponent, _root, 0);
    this.layout = layout;
    this.layout1 = layout1;
    this.layout2 = layout2;
    this.serialization = serialization;
    this.resource = resource;
    this.pager = pager;
    this.get = get;
    this.result = result;
    this.wildcard = wildcard;
  }

  public abstract void setActivity(ScanState activity);
}
