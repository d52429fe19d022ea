/*
 * Ignores the error code and message and pops the back stack to the TokenSettingsFragment entry.
 */
package o

import kotlin.Unit

class ErrorCallback(private val owner: TokenActivity) : (Int, CharSequence) -> Unit {
    override fun invoke(code: Int, errString: CharSequence) {
        val fragmentManager = owner.supportFragmentManager
        fragmentManager.popBackStack("TokenSettingsFragment", 0)
    }
}
