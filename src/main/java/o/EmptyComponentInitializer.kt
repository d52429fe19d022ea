/*
 * Implements ComponentInitializer by doing nothing to the given component.
 */
package o

import support.BaseScreenFragment as ModelComponent
import support.ScreenModel as BaseModel
import support.ScreenViewModel as BaseViewModel

class EmptyComponentInitializer : ComponentInitializer {
    /**
     * This returns without touching the component, whatever its model and view model types are.
     */
    override fun <MODEL : BaseModel, VIEWMODEL : BaseViewModel<MODEL>> initialize(component: ModelComponent<MODEL, VIEWMODEL>) {
        // Nothing to initialize
    }
}
