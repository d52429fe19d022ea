package app

import android.content.Context
import support.BaseLanguageSettingsFragment

/**
 * The language settings screen (support.BaseLanguageSettingsFragment) as the change-language
 * activity opens it.
 */
internal object ChangeLanguageFragment {
    fun newInstance(context: Context, isChangeLanguage: Boolean, isFromPrelogin: Boolean, isBanking: Boolean) =
        BaseLanguageSettingsFragment.create(context, isChangeLanguage, isFromPrelogin, isBanking)

    /**
     * Saving a language before login (or outside the session) goes Back: the language changed;
     * saving it in the banking session goes Next: on to the more settings.
     */
    interface Listener : BaseLanguageSettingsFragment.Navigator {
        fun onLanguageChanged()
        fun onOpenMoreSettings()

        override fun onBack() = onLanguageChanged()
        override fun onNext() = onOpenMoreSettings()
    }
}
