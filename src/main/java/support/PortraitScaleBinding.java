/*
 * Binding whose only view is a ScaleTemplate root, with no variables. Its flag just tracks whether
 * a first pass is pending, and executeBindings clears it without touching any view.
 */
package support;

import androidx.databinding.DataBindingComponent;
import android.view.View;

import hr.telleza.android.jimba.mUCI.sk.R;

public final class PortraitScaleBinding extends ScaleBinding {
  /**
   * Only bit 0x1 is used; the constructor and invalidateAll set it, and executeBindings clears it.
   */
  private long dirtyFlags = -1;


  public PortraitScaleBinding(DataBindingComponent bindingComponent, View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 1, null, null));
  }

  private PortraitScaleBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, (ScaleTemplate) bindings[0]);
    template.setTag(null);
    root.setTag(R.id.dataBinding, this);
    synchronized(this) {
      // Keeps hasPendingBindings true until the first executeBindings runs.
      dirtyFlags = 0x1L;
    }
    requestRebind();
  }

  @Override
  public final void invalidateAll() {
    synchronized(this) {
      dirtyFlags = 0x1L;
    }
    requestRebind();
  }

  @Override
  public final void executeBindings() {
    synchronized(this) {
      dirtyFlags = 0;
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
  public final boolean setVariable(int variableId, Object variable) {
    // Every id is reported as set, though nothing is stored.
    boolean variableSet = true;
      return variableSet;
  }

  @Override
  public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // No observer slots are registered, so no change is handled.
    return false;
  }
}
