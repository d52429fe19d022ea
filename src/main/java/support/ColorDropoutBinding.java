/*
 * Pushes a progress model's progress value into a progress bar under the AndroidX data binding
 * runtime. Setters and observed model changes only set bits in dirtyFlags (0x1 for a model change,
 * 0x2 for a full invalidation) and request a rebind, and executeBindings later applies them.
 */
package support;

import androidx.databinding.DataBindingComponent;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import hr.telleza.android.jimba.mUCI.sk.R;

public final class ColorDropoutBinding extends LinearProgressBinding {
  /**
   * Pending-change bits; the constructor replaces the initial -1 with 0x2 so the first pass binds
   * everything.
   */
  private long dirtyFlags = -1;

  public ColorDropoutBinding(DataBindingComponent bindingComponent, View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 2, null, null));
  }

  private ColorDropoutBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, (LinearLayout) bindings[0]
        , (ProgressBar) bindings[1] 
        );
    layout.setTag(null);
    progressBar.setTag(null);
    root.setTag(R.id.dataBinding, this);
    synchronized(this) {
      dirtyFlags = 0x2L;
    }
    requestRebind();
  }

  @Override
  public final void invalidateAll() {
    synchronized(this) {
      dirtyFlags = 0x2L;
    }
    requestRebind();
  }

  @Override
  public final void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      // Copy and clear in one locked step, so a change that arrives mid-pass sets new bits for the
      // next pass instead of being lost.
      dirtyFlags = this.dirtyFlags;
      this.dirtyFlags = 0;
    }
    ProgressModel progressModel = this.progressModel;
    int progressModelProgress = 0;

    // Either bit triggers a read, and a null model leaves the bar at 0. For example, after
    // invalidateAll the bits are 0x2, and 0x2 & 0x3 is nonzero, so the progress is applied again.
    if ((dirtyFlags & 0x3L) != 0) {



        if (progressModel != null) {
          // read progressModel.progress
          progressModelProgress = progressModel.progress;
        }
    }
    // batch finished
    if ((dirtyFlags & 0x3L) != 0) {

      this.progressBar.setProgress(progressModelProgress);
    }
  }

  @Override
  public final boolean hasPendingBindings() {
    synchronized(this) {
      if (dirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public final boolean setVariable(int variableId, Object variable)  {
    boolean variableSet = true;
    if (21 == variableId) {
      setProgressModel((ProgressModel) variable);
    }
    else {
      variableSet = false;
    }
      return variableSet;
  }

  @Override
  public final void setProgressModel(ProgressModel progressModel) {
    // Observer slot 0 routes later change callbacks from this model to onFieldChange with
    // localFieldId 0.
    updateRegistration(0, progressModel);
    this.progressModel = progressModel;
    synchronized(this) {
      dirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(21);
    super.requestRebind();
  }

  @Override
  public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
      case 0 :
        return onProgressChanged((ProgressModel) object, fieldId);
    }
    return false;
  }
  private boolean onProgressChanged(ProgressModel progressModel, int fieldId) {
    // Only field id 0 marks the model dirty; any other id leaves the bits as they are and returns
    // false.
    if (fieldId == 0) {
      synchronized(this) {
        dirtyFlags |= 0x1L;
      }
      return true;
    }
    return false;
  }
}
