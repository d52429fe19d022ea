/*
 * Supplies fixed tracking key strings for activation, PIN creation and token generation.
 * Subclasses may override any key. The three optional keys default to null.
 */
package app

import android.content.Context

open class TrackingKeys(context: Context) {
    private val store = PreferenceStore.getInstance(context)

    open fun activateWithPasswordKey(): String =
        "prelogin:activation:app:activate+with+password"

    /**
     * `true` selects the app-credential PIN key. `false` selects the token PIN key.
     */
    open fun pinCodeKey(appCredentials: Boolean): String =
        if (appCredentials) {
            "prelogin:activation:app:create+pin+code"
        } else {
            "prelogin:activation:token:create+pin+code"
        }

    open fun tokenGenerateKey(): String =
        "online:token:generate+token"

    /**
     * Null means no key. Subclasses can override this to supply a string.
     */
    open fun storeKey(): String? = null
    open fun secondaryKey(): String? = null
    open fun tertiaryKey(): String? = null
}
