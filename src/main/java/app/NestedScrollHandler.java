/*
 * Adds an onNestedScroll callback taking consumed and unconsumed scroll deltas, a scroll type and
 * a consumed array.
 */
package app;

import android.view.View;

public interface NestedScrollHandler
  extends NestedScrollHandlerBase
{
  void onNestedScroll(View target, int dxConsumed, int dyConsumed, int dxUnconsumed, int dyUnconsumed, int type, int[] consumed);
}
