package support;

import androidx.databinding.DataBindingUtil;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.databinding.ViewDataBinding;

import com.google.android.material.appbar.AppBarLayout;

/**
 * Base binding for a screen with an app bar, a coordinator layout, a linear layout and three frame
 * layouts, with a collapsing header fragment supplied through setHeaderFragment. inflate builds
 * the layout from its resource id.
 */
public abstract class FlippedTextBinding extends ViewDataBinding {
  public final AppBarLayout layout;

  public final androidx.coordinatorlayout.widget.CoordinatorLayout layout1;

  public final LinearLayout layout2;

  public final FrameLayout layout3;

  public final FrameLayout layout4;

  public final FrameLayout activity;

  protected CollapsingHeaderFragment headerFragment;

  protected FlippedTextBinding(Object _bindingComponent, View _root, AppBarLayout layout,
      androidx.coordinatorlayout.widget.CoordinatorLayout layout1, LinearLayout layout2,
      FrameLayout layout3, FrameLayout layout4, FrameLayout activity) {
    // Zero observer slots, so the header fragment is not watched for field changes.
    super(_bindingComponent, _root, 0);
    this.layout = layout;
    this.layout1 = layout1;
    this.layout2 = layout2;
    this.layout3 = layout3;
    this.layout4 = layout4;
    this.activity = activity;
  }

  public abstract void setHeaderFragment(CollapsingHeaderFragment headerFragment);

  public static FlippedTextBinding inflate(LayoutInflater inflater, ViewGroup root) {
    Object component = DataBindingUtil.getDefaultComponent();
    // The default component obtained above is passed on rather than null, and the root is left
    // unattached for the caller to add.
    return inflateInternal(inflater, 2131558572, root, false, component);
  }
}
