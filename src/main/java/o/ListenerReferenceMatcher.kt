/*
 * Predicate over weak references that matches one preference listener. A cleared reference gives
 * null and so never matches.
 */
package o

import android.content.SharedPreferences
import java.lang.ref.WeakReference

internal class ListenerReferenceMatcher(private val listener: SharedPreferences.OnSharedPreferenceChangeListener) : (WeakReference<SharedPreferences.OnSharedPreferenceChangeListener>) -> Boolean {
    override fun invoke(it: WeakReference<SharedPreferences.OnSharedPreferenceChangeListener>) = it.get() == listener
}
