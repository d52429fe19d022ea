/*
 * Supplies the app-wide SharedPreferences by casting AppPreferences.getInstance for the given
 * host.
 */
package support

import android.content.SharedPreferences

internal class PreferencesProvider (private val context: AppHost): () -> SharedPreferences {
    override operator fun invoke() = AppPreferences.getInstance(context) as SharedPreferences
}
