/*
 * Marks the application unlocked and returns the back stack to the TokenSettingsFragment entry. If
 * a fragment with that tag is found and is still attached to a context, it then switches the
 * application into primary or secondary mode, following the fragment's primaryMode flag.
 */
package o

import kotlin.Unit

internal class SettingsFragmentOpener(private val owner: TokenActivity) : Function0<Unit> {
    override fun invoke() {
        val packageManager = owner.applicationContext as TokenApplication
        packageManager.setUnlocked(true, false)

        val fragmentManager = owner.supportFragmentManager
        fragmentManager.popBackStack("TokenSettingsFragment", 0)

        (owner.supportFragmentManager.findFragmentByTag("TokenSettingsFragment") as? TokenSettingsFragment)
            ?.let { fragment ->
                fragment.context?.let { it.applicationContext as TokenApplication }
                    ?.let { pkgManager ->
                        if (fragment.primaryMode) {
                            pkgManager.setPrimaryMode(true)
                        } else {
                            pkgManager.setSecondaryMode(true)
                        }
                    }
            }
    }
}
