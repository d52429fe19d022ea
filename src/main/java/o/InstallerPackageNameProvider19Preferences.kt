/*
 * Supplies SharedPreferences on demand by passing the wrapped provider, cast to ContextWrapper, to
 * DefaultSharedPreferences.from; either cast throws if the types do not match.
 */
package o

import android.content.ContextWrapper
import android.content.SharedPreferences

internal class InstallerPackageNameProvider19Preferences(
    private val provider: InstallerPackageNameProvider
) : Function0<SharedPreferences> {
    override fun invoke(): SharedPreferences {
        return DefaultSharedPreferences.from(provider as ContextWrapper) as SharedPreferences
    }
}
