package support

/**
 * The application as the holder of the support screens it creates.
 */
interface AppComponentProvider {
    fun appComponent(): AppComponentProvider = this

    fun languageSettingsFragment(): BaseFragment<*> = LanguageSettingsFragment()
}
