package support

import androidx.lifecycle.LiveData

/** Types of support.ItemSelectorResultListener: the binding whose owner shows a selector's result. */
class BindingHolder(@JvmField val owner: SelectorHost)

/** Shows a selection: its view state, the target it points at and whether that target is ready; [apply] shows them. */
abstract class SelectorHost(@JvmField var viewState: ViewState) {
    @JvmField var target: Any? = null
    @JvmField var targetReady = false

    abstract fun apply()
}

/** Gives the count of items picked so far (none or zero: the selection is empty). */
interface StateProvider {
    val counter: LiveData<out Number>
}

/** A target named by its id: one that is ready at once. */
class TargetId
