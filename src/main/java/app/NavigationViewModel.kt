package app

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import hr.telleza.android.ae.core.architecture.EventBus
import org.koin.core.parameter.ParametersHolder
import support.ResultHandler
import support.ScreenModel
import support.ViewItem

/** The bottom navigation's view model (app.TabNavigationFragment): its screen, and the view model of the page shown. */
class NavigationViewModel(val screen: ScreenModel?) : ScreenViewModel() {
    override var handler: ResultHandler? = null
    override val eventBus = EventBus()

    var activeScreenViewModel: support.ScreenViewModel<*>? = null

    override fun items(): List<ViewItem> = activeScreenViewModel?.items() ?: emptyList()

    /** Makes the view model with the screen its parameters hold. */
    class Factory(private val parameters: () -> ParametersHolder) : ViewModelProvider.Factory {
        @Suppress("UNCHECKED_CAST")
        override fun <T : ViewModel> create(modelClass: Class<T>): T =
            NavigationViewModel(parameters().values.firstOrNull() as ScreenModel?) as T
    }
}
