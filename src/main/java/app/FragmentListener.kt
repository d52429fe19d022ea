package app

import support.BaseScreenFragment
import support.ScreenModel
import support.ScreenViewModel

/** Told of a screen fragment's event (FragmentTagLogger logs its tag). */
interface FragmentListener {
    fun <MODEL : ScreenModel, VIEW_MODEL : ScreenViewModel<MODEL>> onFragmentEvent(result: BaseScreenFragment<MODEL, VIEW_MODEL>)
}
