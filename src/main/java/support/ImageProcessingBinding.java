/*
 * Base binding for a layout made of four frame layouts, with a ProcessorHolder variable that
 * subclasses supply through setProcessor. inflate inflates the layout without attaching it.
 */
package support;

import androidx.databinding.DataBindingUtil;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.databinding.ViewDataBinding;

public abstract class ImageProcessingBinding extends ViewDataBinding {
  public final FrameLayout layout;

  public final FrameLayout layout1;

  public final FrameLayout layout2;

  public final FrameLayout layout3;

  protected ProcessorHolder processor;

  protected ImageProcessingBinding(Object _bindingComponent, View _root, FrameLayout layout,
      FrameLayout layout1, FrameLayout layout2, FrameLayout layout3) {
    // Zero observer slots, so the processor is not watched for field changes.
    super(_bindingComponent, _root, 0);
    this.layout = layout;
    this.layout1 = layout1;
    this.layout2 = layout2;
    this.layout3 = layout3;
  }

  public abstract void setProcessor(ProcessorHolder processor);

  public static ImageProcessingBinding inflate(LayoutInflater inflater, ViewGroup root) {
    DataBindingUtil.getDefaultComponent();
    // A null component is passed, so the default component fetched above has no effect here.
    return inflateInternal(inflater, 2131558571, root, false, null);
  }
}
