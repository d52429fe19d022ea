package support;

import com.google.android.material.textfield.TextInputLayout;
import o.DataBindingListener;
import android.widget.LinearLayout;
import android.widget.ImageView;
import android.widget.TextView;
import android.view.View;

import androidx.databinding.ViewDataBinding;

/**
 * Abstract base holding the views of an icon header layout. Each reference is stored once, in the
 * constructor.
 */
public abstract class IconHeaderBinding extends ViewDataBinding {
  /**
   * The iconView view of the binding.
   */
  public final ImageView iconView;

  /**
   * The headerView view of the binding.
   */
  public final LinearLayout headerView;

  /**
   * The footerView view of the binding.
   */
  public final LinearLayout footerView;

  /**
   * The inputLayout view of the binding.
   */
  public final TextInputLayout inputLayout;

  protected DataBindingListener bindingData;

  /**
   * The captionView view of the binding.
   */
  public final TextView captionView;

  protected IconHeaderBinding(Object _bindingComponent, View _root,
      LinearLayout headerView, ImageView iconView, TextInputLayout inputLayout, TextView captionView,
      LinearLayout footerView) {
    // The 0 means no observable local fields are registered here.
    super(_bindingComponent, _root, 0);
    this.headerView = headerView;
    this.iconView = iconView;
    this.inputLayout = inputLayout;
    this.captionView = captionView;
    this.footerView = footerView;
  }

  /**
   * Implementations keep the given value and schedule a rebind.
   */
  public abstract void setBindingData(DataBindingListener bindingData);
}
