/*
 * Data-binding base that exposes the layout's FrameLayout as a public field and registers zero
 * observable local fields with the binding.
 */
package o;

import android.view.View;
import android.widget.FrameLayout;

import androidx.databinding.ViewDataBinding;

public abstract class FrameLayoutBinding extends ViewDataBinding {
  public final FrameLayout container;

  protected FrameLayoutBinding(Object dataBindingComponent, View root,
      FrameLayout container) {
    super(dataBindingComponent, root, 0);
    this.container = container;
  }
}
