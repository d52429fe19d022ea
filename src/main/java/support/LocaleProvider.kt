package support

import java.util.Locale

/**
 * The locale the app shows its texts in. The Koin modules bind it under its scrambled name,
 * o.BosniaAndHerzegovinaAccountParser1, whose members it answers.
 */
interface LocaleProvider : o.BosniaAndHerzegovinaAccountParser1 {
    fun currentLocale(): Locale

    fun initLocale()

    fun setLanguageTag(tag: String)

    override fun read(): Locale = currentLocale()

    override fun RemoteActionCompatParcelizer() = initLocale()

    override fun RemoteActionCompatParcelizer(str: String) = setLanguageTag(str)
}
