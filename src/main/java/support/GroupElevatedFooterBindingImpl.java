/*
 * Binding for a footer layout whose root is a relative layout holding a container and a footer
 * view. The ids table places these views in the bindings array. Nothing is bound: executeBindings
 * only clears the flags, setVariable accepts id 20 without storing it, and onFieldChange handles
 * no change.
 */
package support;

import common.FooterBinding;
import androidx.databinding.DataBindingComponent;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import hr.telleza.android.jimba.mUCI.sk.R;
import hr.telleza.android.muci.ui.adaptive.elements.groups.AEGroupElevatedFooterPresenter;

public final class GroupElevatedFooterBindingImpl extends FooterBinding  {

  /**
   * Maps view ids to slots in the bindings array; slot 0 is left for the root.
   */
  private static final SparseIntArray ids = new SparseIntArray();
  static {
    ids.put(R.id.container, 1);
    ids.put(R.id.footer, 2);
  }
  private long dirtyFlags = -1;

  private final RelativeLayout layout;

  public GroupElevatedFooterBindingImpl(DataBindingComponent bindingComponent, View root) {
    // Three slots: the root at 0, and the container and footer at 1 and 2 as set in ids.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 3, null, ids));
  }

  private GroupElevatedFooterBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, (LinearLayout) bindings[1]
        , (FrameLayout) bindings[2] 
        );
    // Kept privately because the superclass constructor takes only the two inner views.
    layout = (RelativeLayout) bindings[0];
    layout.setTag(null);
    root.setTag(R.id.dataBinding, this);
    synchronized(this) {
      // No code reads this bit, so it only makes hasPendingBindings return true until the first
      // executeBindings.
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
  public final boolean setVariable(int variableId, Object variable)  {
    boolean variableSet = true;
    // Any other id returns false, telling the caller this binding holds no such variable; a
    // non-null value of the wrong type throws ClassCastException at the cast.
    if (20 == variableId) {
      // the presenter is only type-checked, nothing is bound to it
      AEGroupElevatedFooterPresenter presenter = (AEGroupElevatedFooterPresenter) variable;
    }
    else {
      variableSet = false;
    }
      return variableSet;
  }

  @Override
  public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }
}
