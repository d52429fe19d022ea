/*
 * Binding for a layout whose only bound view is the root LinearLayout; it ignores every variable,
 * and its binding pass only clears the dirty flag.
 */
package o;

import android.widget.LinearLayout;
import androidx.databinding.DataBindingComponent;
import android.view.View;

import hr.telleza.android.jimba.mUCI.sk.R;

public final class ListItemBinding extends ListItemBindingBase {

   private long mDirtyFlags;
   


   public ListItemBinding(DataBindingComponent component, View root) {
      // One binding slot and no id map: slot 0, the root, is the only view.
      this(component, root, mapBindings(component, root, 1, null, null));
   }

   private ListItemBinding(DataBindingComponent component, View root, Object[] bindings) {
      super(component, root, (LinearLayout)bindings[0]);
      this.mDirtyFlags = -1L;
      this.groupDivider.setTag((Object)null);
      root.setTag(R.id.dataBinding, this);
      synchronized(this) {
         // Bit 1 is the only dirty bit, used both for the first pass and for invalidateAll.
         this.mDirtyFlags = 1L;
      }

      this.requestRebind();
   }

   @Override
   public final void invalidateAll() {
      synchronized(this) {
         this.mDirtyFlags = 1L;
      }

      this.requestRebind();
   }

   @Override
   public final boolean hasPendingBindings() {
      synchronized(this) {
         if(this.mDirtyFlags == 0L) {
            return false;
         }
      }

      return true;
   }

   @Override
   public final void executeBindings() {
      // Nothing is bound here; clearing the flag just makes hasPendingBindings report false.
      synchronized(this) {
         this.mDirtyFlags = 0L;
      }
   }

   @Override
   public final boolean setVariable(int variableId, Object variable) {
      // Returns true for any id and drops the value, so every variable is reported as handled.
      return true;
   }

   @Override
   public final boolean onFieldChange(int index, Object data, int fieldId) {
      return false;
   }
}
