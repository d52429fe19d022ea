/*
 * Holds the app's locale, taken from the default locale list unless a Locale or language tag sets
 * it; once localeSet is true, every read returns the stored value.
 */
package support

import androidx.core.os.LocaleListCompat
import java.util.Locale

@Suppress("EmptyFunctionBlock")
open class AppLocaleProvider :
    LocaleProvider {
    private var localeSet = false

    private lateinit var locale: Locale

    /**
     * Before any set or init call, each read resolves again and stores nothing, so the result
     * follows the system list.
     */
    final override fun currentLocale(): Locale =
        if (localeSet) locale else resolveLocale()

    fun setLocale(value: Locale) {
        locale = value
        localeSet = true
    }

    final override fun initLocale() {
        if (!localeSet) {
            locale = resolveLocale()
            localeSet = true
        }
    }

    override fun setLanguageTag(tag: String) {
        locale = Locale.forLanguageTag(tag)
        localeSet = true
    }

    open fun resolveLocale(): Locale =
        LocaleListCompat.getDefault().get(0) ?: Locale.getDefault()
}
