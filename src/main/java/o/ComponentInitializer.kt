package o

import support.BaseScreenFragment
import support.ScreenModel
import support.ScreenViewModel

/** Sets up a screen fragment's component (its model and view model); o.EmptyComponentInitializer sets up nothing. */
interface ComponentInitializer {
    fun <MODEL : ScreenModel, VIEWMODEL : ScreenViewModel<MODEL>> initialize(component: BaseScreenFragment<MODEL, VIEWMODEL>)
}
