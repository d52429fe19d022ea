/*
 * Writes the application's preferences, choosing the values by whether the activity reports a
 * fresh setup. It then refreshes the activity's UI and lets it proceed.
 */
package o

import android.content.Context

internal class ActivationActivity30_3(
    private val activity: ActivationActivity
) : Function0<Unit> {
    override fun invoke(): Unit = handle()
fun handle() {
        // On a fresh setup updatePreferences is called twice, first with true and true, then with
        // true and false. Otherwise it is called once, with its second argument taken from the
        // stored preference.
        if (ActivationActivity.isFreshSetup(activity)) {
            ((activity as Context).applicationContext as MainApplication).updatePreferences(true, true)
            ((activity as Context)
                .applicationContext as MainApplication)
                .updatePreferences(true, false)
        } else {
            ((activity as Context).applicationContext as MainApplication)
                .updatePreferences(true,
                    ((activity as Context).applicationContext as MainApplication).getStoredPreference()
                )
        }
        activity.updateUi()
        activity
            .proceed()
    }
}
