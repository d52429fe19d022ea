/*
 * Binding whose only view is a LinearLayout root, with no variables to bind. The single dirty bit
 * only marks a pending pass, so hasPendingBindings returns true until executeBindings clears it.
 */
package support;

import androidx.databinding.DataBindingComponent;
import android.view.View;
import android.widget.LinearLayout;

import hr.telleza.android.jimba.mUCI.sk.R;

public final class QuadBinding extends LinearLayoutBinding {
  private long dirtyFlags = -1;


  public QuadBinding(DataBindingComponent bindingComponent, View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 1, null, null));
  }

  private QuadBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Slot 0 of the bindings array holds the root layout.
    super(bindingComponent, root, (LinearLayout) bindings[0]);
    layout.setTag(null);
    root.setTag(R.id.dataBinding, this);
    synchronized(this) {
      // 0x1 is the only bit, and no code reads its meaning.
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
    boolean variableSet = true;
      // Returns true for any id without storing the value.
      return variableSet;
  }

  @Override
  public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // No observer slots exist, so this always returns false.
    return false;
  }
}
