package o

import android.widget.RadioGroup

open class RadioGroupFragment :
    BaseRadioGroupFragment<RadioGroupFragmentBinding>() {

    /**
     * Deferred so binding() is read on first radioGroup access, not at construction.
     */
    private val radioGroupLazy = lazy {
            binding().radioGroup
        }

    final override val radioGroup: RadioGroup
        get() = radioGroupLazy.value

    final override fun bindViews() {
            binding().bind(this)
    }
}
