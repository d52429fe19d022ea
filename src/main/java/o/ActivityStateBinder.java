/*
 * A deferred lifecycle step that keeps an activity and two bundles and, when run, passes them to
 * onInflate on the delegate that LifecycleHelper.getDelegate looks up from the stored provider.
 */
package o;

import android.app.Activity;
import android.os.Bundle;

final class ActivityStateBinder implements LifecycleStep {
   final LifecycleHelper provider;
   final Activity activity;
   final Bundle savedState;
   final Bundle extras;

   @Override
   public final void run(LifecycleDelegate delegate) {
      // The delegate argument is ignored in favour of the one looked up from provider.
      LifecycleHelper.getDelegate(this.provider).onInflate(this.activity, this.savedState, this.extras);
   }

   ActivityStateBinder(LifecycleHelper provider, Activity activity, Bundle savedState, Bundle extras) {
      this.provider = provider;
      this.activity = activity;
      this.savedState = savedState;
      this.extras = extras;
   }

   @Override
   public final int getState() {
      return 0;
   }
}
