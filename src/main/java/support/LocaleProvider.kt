package support

import java.util.Locale

/**
 * The locale the app shows its texts in.
 */
interface LocaleProvider {
    fun currentLocale(): Locale

    fun initLocale()

    fun setLanguageTag(tag: String)
}
