package support;

import android.widget.FrameLayout;
import android.widget.Button;
import android.view.View;

import androidx.databinding.ViewDataBinding;

import hr.telleza.android.muci.ui.adaptive.elements.AEProductStatePresenter;

public abstract class RangeBinding extends ViewDataBinding {
  public final View serialization;

  public final DividerView enabled;

  public final DividerView enabled1;

  public final Button resource;

  public final DividerView enabled2;

  public final DividerView enabled3;

  public final DividerView enabled4;

  public final DividerView enabled5;

  /**
   * Boxed, so null is a possible value distinct from false.
   */
  protected Boolean flag;

  protected AEProductStatePresenter presenter;

  /**
   * Unlike the views, holder is private and stays inaccessible to subclasses and callers.
   */
  private FrameLayout holder;

  protected RangeBinding(Object _bindingComponent, View _root, FrameLayout holder,
      View serialization, DividerView enabled, DividerView enabled1,
      Button resource, DividerView enabled2, DividerView enabled3, DividerView enabled4,
      DividerView enabled5) {
    super(_bindingComponent, _root, 0);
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

  /**
   * Only flag has an abstract setter; presenter is stored but has no setter declared here.
   */
  public abstract void setFlag(Boolean flag);
}
