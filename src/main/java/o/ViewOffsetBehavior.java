/*
 * CoordinatorLayout behavior that lays a child out normally, then moves it by a top offset kept in
 * an OffsetHelper. The helper is created on the first onLayoutChild. Each layout records the
 * child's top and left and reapplies the offsets. An offset set before the helper exists waits in
 * pendingTop and is applied at that layout.
 */
package o;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

public class ViewOffsetBehavior<V extends View> extends androidx.coordinatorlayout.widget.CoordinatorLayout.Behavior<V> {
   private OffsetHelper offsetHelper;
   // offset requested before the first layout; applied once the helper exists
   private int pendingTop;
   private int pendingLeft;

   public ViewOffsetBehavior() {
      this.pendingTop = 0;
      this.pendingLeft = 0;
   }

   public ViewOffsetBehavior(Context context, AttributeSet attrs) {
      super(context, attrs);
      this.pendingTop = 0;
      this.pendingLeft = 0;
   }

   @Override
   public boolean onLayoutChild(androidx.coordinatorlayout.widget.CoordinatorLayout parent, V child, int layoutDirection) {
      this.layoutChild(parent, child, layoutDirection);
      if (this.offsetHelper == null) {
         this.offsetHelper = new OffsetHelper(child);
      }

      OffsetHelper helper = this.offsetHelper;
      helper.layoutTop = helper.view.getTop();
      helper.layoutLeft = helper.view.getLeft();
      this.offsetHelper.applyOffsets();
      // pendingTop is cleared even when the helper rejects it, so a pending offset is tried only
      // once. For example, setTopAndBottomOffset(12) before layout becomes topOffset 12 here.
      if (this.pendingTop != 0) {
         helper = this.offsetHelper;
         if (helper.offsetEnabled && helper.topOffset != this.pendingTop) {
            helper.topOffset = this.pendingTop;
            helper.applyOffsets();
         }

         this.pendingTop = 0;
      }

      return true;
   }

   protected void layoutChild(androidx.coordinatorlayout.widget.CoordinatorLayout parent, V child, int layoutDirection) {
      parent.onLayoutChild(child, layoutDirection);
   }

   public boolean setTopAndBottomOffset(int offset) {
      OffsetHelper helper = this.offsetHelper;
      if (helper != null) {
         if (helper.offsetEnabled && helper.topOffset != offset) {
            helper.topOffset = offset;
            helper.applyOffsets();
            return true;
         } else {
            return false;
         }
      } else {
         // With no helper yet the offset is only stored, so false is returned even though the next
         // layout may apply it.
         this.pendingTop = offset;
         return false;
      }
   }

   public int getTopAndBottomOffset() {
      OffsetHelper helper = this.offsetHelper;
      // Before the first layout this reports 0, not any pending offset.
      return helper != null ? helper.topOffset : 0;
   }
}
