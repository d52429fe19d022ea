package support

import hr.telleza.android.jimba.mUCI.sk.R

internal class LanguageSettingsFragment :
    BaseLanguageSettingsFragment<LanguageSettingsBinding>() {

    // region properties
    private val radioGroupLazy = lazy { requireBinding().radioGroup }
    /**
     * The group is read from the binding once and then cached, so the binding must exist on first
     * use.
     */
    override fun getRadioGroup() = radioGroupLazy.value

    override fun getLayoutResId(): Int= R.layout.fragment_language_settings

    // endregion

    // region helper methods

    override fun bindPresenter() = requireBinding().setCallback(this)

    // endregion
}
