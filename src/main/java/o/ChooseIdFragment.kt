/*
 * Lets the user pick one of two radio options and, on the start button, logs an analytics action
 * and forwards the choice to the nearest OptionCallbacks parent found by findParent. setupViews
 * hands this fragment to the binding as its handler, onCheckedChanged records the checked option
 * in selectedOption, and onStartClick later reads it.
 */
package o

import android.os.Bundle
import android.widget.CompoundButton
import app.AnalyticsTracker
import app.BindingFragment as BaseBindingFragment
import hr.telleza.android.jimba.mUCI.sk.R

class ChooseIdFragment : BaseBindingFragment<ChooseIdBinding>(), ChooseIdHandler {
    /**
     * Starts at 0, so pressing start without touching the options calls onFirstOption.
     */
    private var selectedOption: Int = 0
    override val isFlagSet: Boolean = true
    override val playbackState: String = "activation"
    override val sessionToken: String = "prelogin:reset+pin:choose+id"

    override val screenTitle: String
        get() = getString(2131886976)

    override fun getLayoutResId(): Int = R.layout.fragment_choose_document

    override fun setupViews(bundle: Bundle?) {
        binding.setItemList(this)
    }

    override fun onCheckedChanged(buttonView: CompoundButton, isChecked: Boolean) {
        // Unchecked events are ignored, so only the newly checked button changes the choice, and
        // unknown button ids leave it as it was.
        if (isChecked) {
            when (buttonView.id) {
                R.id.optionFirst -> selectedOption = 0
                R.id.optionSecond -> selectedOption = 1
            }
        }
    }

    override fun selectFirstOption() {
        binding.optionsGroup.check(R.id.optionFirst)
    }

    override fun selectSecondOption() {
        binding.optionsGroup.check(R.id.optionSecond)
    }

    override fun onStartClick() {
        AnalyticsTracker.trackAction(
            getContext(),
            "prelogin:reset+pin:choose+id:cta+start",
            playbackState
        )
        when(selectedOption) {
            0 -> {
                findParent(null,
                    OptionCallbacks::class.java
                )?.onFirstOption()
            }

            1 -> {
                findParent(null,
                    OptionCallbacks::class.java
                )?.onSecondOption()
            }
        }
    }

    interface OptionCallbacks {
        fun onFirstOption()
        fun onSecondOption()
    }

    companion object {

    }
}
