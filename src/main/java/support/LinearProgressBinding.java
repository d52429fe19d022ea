/*
 * Base binding for a progress row made of a linear layout and a progress bar, with a ProgressModel
 * variable.
 */
package support;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.databinding.ViewDataBinding;

public abstract class LinearProgressBinding extends ViewDataBinding {
  public final LinearLayout layout;

  public final ProgressBar progressBar;

  protected ProgressModel progressModel;

  protected LinearProgressBinding(Object _bindingComponent, View _root, LinearLayout layout,
      ProgressBar progressBar) {
    // One observer slot is reserved so that a subclass can watch the model for field changes.
    super(_bindingComponent, _root, 1);
    this.layout = layout;
    this.progressBar = progressBar;
  }

  public abstract void setProgressModel(ProgressModel progressModel);
}
