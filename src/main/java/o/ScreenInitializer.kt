/*
 * Gives BaseScreen the number-screen layout and its pin input, divider and toolbar. After the base
 * setup, it sets the input's hint and, when one is given, its bottom hint.
 */
package o

import android.os.Bundle
import hr.telleza.android.jimba.mUCI.sk.R
import o.NumberScreenBinding as ScreenBinding

class ScreenInitializer : BaseScreen<ScreenBinding>() {

    override val resultField: InputField
        get() = binding.pinInput
    override val divider: DividerView?
        get() = binding.divider
    override val toolbar: ToolbarHost
        get() = binding.toolbarView

    override val layoutId: Int
        get() = R.layout.fragment_number_screen
    override fun onViewCreated(savedInstanceState: Bundle?) {
        binding.attach(this)
        super.onViewCreated(savedInstanceState)
        resultField.hint = hintText
        val bottomHint = bottomHintText
        // A null bottomHintText leaves the field's bottom hint unchanged.
        if (bottomHint != null) {
            resultField.bottomHint = bottomHint
        }
    }
}
