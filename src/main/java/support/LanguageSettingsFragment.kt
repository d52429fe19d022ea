package support

import hr.telleza.android.jimba.mUCI.sk.R
import o.LanguageSelectionBinding

internal class LanguageSettingsFragment :
    BaseLanguageSettingsFragment<LanguageSelectionBinding>() {

    // region properties
    /**
     * The group is read from the current binding on each use, so the binding must exist when
     * called.
     */
    override fun getRadioGroup() = requireBinding().selectLanguage

    override fun getLayoutResId(): Int= R.layout.fragment_language_settings

    // endregion

    // region helper methods

    override fun bindPresenter() = requireBinding().setViewModel(this)

    // endregion
}
