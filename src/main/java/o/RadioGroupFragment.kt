/*
 * Exposes the binding's radio group and binds this fragment into the binding.
 */
package o

import android.widget.RadioGroup

open class RadioGroupFragment :
    BaseRadioGroupFragment<RadioGroupFragmentBinding>() {

    final override val radioGroup: RadioGroup
        get() = binding().radioGroup

    final override fun bindViews() {
            binding().bind(this)
    }
}
