/*
 * A deferred lifecycle step that rebuilds a container's content. When run, it clears the
 * FrameLayout, asks the provider's delegate to create a view from the stored inflater, parent and
 * arguments, and adds that view.
 */
package o;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

final class FragmentPageBinder implements LifecycleStep {
   final LifecycleHelper provider;
   final FrameLayout container;
   final LayoutInflater inflater;
   final ViewGroup parent;
   final Bundle args;

   @Override
   public final void run(LifecycleDelegate delegate) {
      // Clearing first keeps repeated runs from stacking views in the container.
      this.container.removeAllViews();
      View view = LifecycleHelper.getDelegate(this.provider)
         .onCreateView(this.inflater, this.parent, this.args);
      this.container.addView(view);
   }

   FragmentPageBinder(LifecycleHelper provider, FrameLayout container, LayoutInflater inflater, ViewGroup parent, Bundle args) {
      this.provider = provider;
      this.container = container;
      this.inflater = inflater;
      this.parent = parent;
      this.args = args;
   }

   @Override
   public final int getState() {
      return 2;
   }
}
