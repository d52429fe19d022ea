/*
 * Base binding for a layout whose one bound view is a TemplateView, with no observed fields.
 */
package support;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class ContextBinding extends ViewDataBinding {
  public final TemplateView layout;

  protected ContextBinding(Object _bindingComponent, View _root, TemplateView layout) {
    super(_bindingComponent, _root, 0);
    this.layout = layout;
  }
}
