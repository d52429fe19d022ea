/*
 * Binding for a tabs layout made of a root LinearLayout, a TabLayout and a ViewPager2. It accepts
 * a presenter variable but binds nothing, so its binding pass only clears the dirty flag.
 */
package o;

import support.TabsGroupBinding;
import com.google.android.material.tabs.TabLayout;
import androidx.viewpager2.widget.ViewPager2;
import androidx.databinding.DataBindingComponent;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import hr.telleza.android.jimba.mUCI.sk.R;
import hr.telleza.android.muci.ui.adaptive.elements.groups.AEGroupTabsPresenter;

public final class TabsBinding extends TabsGroupBinding {

   /**
    * Gives the tab strip and the pager slots 1 and 2 by id; slot 0 is the root container.
    */
   private static final SparseIntArray sViewsWithIds;
   private long mDirtyFlags;
   


   public TabsBinding(DataBindingComponent component, View root) {
      this(component, root, mapBindings(component, root, 3, null, sViewsWithIds));
   }

   private TabsBinding(DataBindingComponent component, View root, Object[] bindings) {
      super(component, root, (LinearLayout)bindings[0], (TabLayout)bindings[1], (ViewPager2)bindings[2]);
      this.mDirtyFlags = -1L;
      this.container.setTag((Object)null);
      root.setTag(R.id.dataBinding, this);
      synchronized(this) {
         // Bit 2 is the only dirty bit used, both for the first pass and for invalidateAll.
         this.mDirtyFlags = 2L;
      }

      this.requestRebind();
   }

   @Override
   public final void invalidateAll() {
      synchronized(this) {
         this.mDirtyFlags = 2L;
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
   public final boolean setVariable(int variableId, Object variable) {
      // Id 20 is the presenter variable: it is reported as handled but not stored, and any other
      // id returns false.
      if(20 == variableId) {
         // the cast rejects a variable of the wrong type
         AEGroupTabsPresenter presenter = (AEGroupTabsPresenter)variable;
         return true;
      } else {
         return false;
      }
   }

   @Override
   public final void executeBindings() {
      synchronized(this) {
         // There is nothing to bind, so clearing the flags is all a pass does.
         this.mDirtyFlags = 0L;
      }
   }

   @Override
   public final boolean onFieldChange(int index, Object data, int fieldId) {
      // No observable fields are tracked, so a field change never triggers a rebind.
      return false;
   }

   static {
      SparseIntArray sparseintarray = new SparseIntArray();
      sViewsWithIds = sparseintarray;
      sparseintarray.put(R.id.tabs, 1);
      sViewsWithIds.put(R.id.viewPager, 2);
   }

}
