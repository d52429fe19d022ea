package support

import hr.telleza.android.jimba.mUCI.sk.R
import o.LanguageSelectionBinding

internal class LanguageSettingsFragment :
    BaseLanguageSettingsFragment<LanguageSelectionBinding>() {

    // region properties
    private val radioGroupLazy = lazy { requireBinding().selectLanguage }
    /**
     * The group is read from the binding once and then cached, so the binding must exist on first
     * use.
     */
    override fun getRadioGroup() = radioGroupLazy.value

    override fun getLayoutResId(): Int= R.layout.fragment_language_settings

    // endregion

    // region helper methods

    override fun bindPresenter() = requireBinding().setViewModel(this)

    // endregion
}
