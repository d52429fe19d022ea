/*
 * Task queued from onActivitySaveInstanceState: on the worker thread it passes the wrapped
 * activity, the BundleReceiver the lifecycle thread is waiting on, and the wall time stamped at
 * construction to the measurement service.
 */
package o;

import android.app.Activity;

import com.google.android.gms.dynamic.ObjectWrapper;

final class StdKeyDeserializerDelegatingKD extends StdKeyDeserializer {
   final StdKeyDeserializerStringKD callbacks;
   final Activity activity;
   final BundleReceiver provider;

   StdKeyDeserializerDelegatingKD(StdKeyDeserializerStringKD callbacks, Activity activity, BundleReceiver provider) {
      // true makes a failure be reported through logError as well as logged.
      super(callbacks.owner, true);
      this.callbacks = callbacks;
      this.activity = activity;
      this.provider = provider;
   }

   @Override
   final void execute() {
      NullChecks.requireNonNull(StdKeyDeserializers.getMeasurementService(this.callbacks.owner)).onActivitySaveInstanceState(ObjectWrapper.wrap(this.activity), this.provider, this.startWall);
   }
}
