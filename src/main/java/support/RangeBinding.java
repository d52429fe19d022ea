/*
 * Base binding for a product-state layout holding a button and several plain views, with a Boolean
 * flag and a presenter as variables. Subclasses supply setFlag.
 */
package support;

import android.widget.FrameLayout;
import android.widget.Button;
import android.view.View;

import androidx.databinding.ViewDataBinding;

import hr.telleza.android.muci.ui.adaptive.elements.AEProductStatePresenter;

public abstract class RangeBinding extends ViewDataBinding {
  public final View serialization;

  public final View enabled;

  public final View enabled1;

  public final Button resource;

  public final View enabled2;

  public final View enabled3;

  public final View enabled4;

  public final View enabled5;

  /**
   * A boxed Boolean, so it can hold null as well as true or false.
   */
  protected Boolean flag;

  protected AEProductStatePresenter presenter;

  private FrameLayout holder;

  protected RangeBinding(Object _bindingComponent, View _root, FrameLayout holder,
      View serialization, View enabled, View enabled1,
      Button resource, View enabled2, View enabled3, View enabled4,
      View enabled5) {
    // Zero observer slots, so neither the flag nor the presenter is watched for field changes.
    super(_bindingComponent, _root, 0);
    // holder comes first in the argument list but is kept private, unlike the public view fields.
    this.holder = holder;
    this.serialization = serialization;
    this.enabled = enabled;
    this.enabled1 = enabled1;
    this.resource = resource;
    this.enabled2 = enabled2;
    this.enabled3 = enabled3;
    this.enabled4 = enabled4;
    this.enabled5 = enabled5;
  }

  public abstract void setFlag(Boolean flag);
}
