/*
 * Abstract data-binding base that passes zero observable local fields to ViewDataBinding.
 */
package o;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class AbstractViewBinding extends ViewDataBinding {

  protected AbstractViewBinding(Object bindingComponent, View root) {
    super(bindingComponent, root, 0);
  }

}
