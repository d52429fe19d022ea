package support

import android.widget.RadioGroup

/**
 * A radio group's change listener for a binding: hands the checked button's id to its callback.
 */
class RadioChangeListener(private val callback: Callback) : RadioGroup.OnCheckedChangeListener {
    interface Callback {
        fun onSelectionChanged(selectedIndex: Int)
    }

    override fun onCheckedChanged(group: RadioGroup, checkedId: Int) = callback.onSelectionChanged(checkedId)
}
