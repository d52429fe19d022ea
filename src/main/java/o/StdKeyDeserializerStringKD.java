/*
 * Lifecycle callbacks registered by the owner on the Application: each one wraps the activity, and
 * any saved bundle, into a task and hands it to the owner's single worker thread, returning at
 * once. onActivitySaveInstanceState is the exception; it waits briefly for the service to supply
 * state to save.
 */
package o;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;

final class StdKeyDeserializerStringKD implements Application.ActivityLifecycleCallbacks {
   final StdKeyDeserializers owner;

   StdKeyDeserializerStringKD(StdKeyDeserializers owner) {
      this.owner = owner;
   }

   @Override
   public final void onActivityCreated(Activity activity, Bundle savedInstanceState) {
      StdKeyDeserializers.dispatch(this.owner, new ActivityCreatedTask(this, savedInstanceState, activity));
   }

   @Override
   public final void onActivityDestroyed(Activity activity) {
      StdKeyDeserializers.dispatch(this.owner, new ActivityDestroyedTask(this, activity));
   }

   @Override
   public final void onActivityPaused(Activity activity) {
      StdKeyDeserializers.dispatch(this.owner, new ActivityPausedTask(this, activity));
   }

   @Override
   public final void onActivityResumed(Activity activity) {
      StdKeyDeserializers.dispatch(this.owner, new ActivityResumedTask(this, activity));
   }

   @Override
   public final void onActivitySaveInstanceState(Activity activity, Bundle outState) {
      // The receiver is shared with the task: the task fills it on the worker thread while this
      // thread waits on it.
      BundleReceiver provider = new BundleReceiver();
      StdKeyDeserializers.dispatch(this.owner, new StdKeyDeserializerDelegatingKD(this, activity, provider));
      // The timeout of 50 bounds how long the lifecycle callback is held up when earlier queued
      // tasks are slow.
      Bundle saved = provider.awaitBundle(50L);
      // A null result, meaning no bundle arrived, leaves outState as it was.
      if (saved != null) {
         outState.putAll(saved);
      }

   }

   @Override
   public final void onActivityStarted(Activity activity) {
      StdKeyDeserializers.dispatch(this.owner, new ActivityStartedTask(this, activity));
   }

   @Override
   public final void onActivityStopped(Activity activity) {
      StdKeyDeserializers.dispatch(this.owner, new ActivityStoppedTask(this, activity));
   }
}
