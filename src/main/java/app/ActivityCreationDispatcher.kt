/*
 * Makes ReportFragment.injectIfNeededIn run in each activity as it is created, by registering a
 * lifecycle callback on the application reached through the given context.
 */
package app

import android.app.Activity
import androidx.lifecycle.ReportFragment
import android.app.Application
import android.content.Context
import android.os.Bundle
import java.util.concurrent.atomic.AtomicBoolean

object ActivityCreationDispatcher {
  private val started: AtomicBoolean = AtomicBoolean(false)

  // Registers the callbacks only once per process.
  @JvmStatic
  public fun register(context: Context) {
    // getAndSet reads and sets the flag in one atomic step, so two racing callers cannot both get
    // past this check.
    if (started.getAndSet(true)) {
      return
    }
    (context.getApplicationContext() as Application).registerActivityLifecycleCallbacks(DispatchingCallbacks())
  }

  public class DispatchingCallbacks : BaseActivityCallbacks() {
    public override fun onActivityCreated(activity: Activity, savedInstanceState: Bundle?) {
      ReportFragment.injectIfNeededIn(activity)
    }
  }
}
