package support

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import app.MenuOption
import o.FeatureRegistry
import o.PreloginNavigator
import o.StringsRepository

/**
 * The pre-login screen's view model: what the screen offers, whether this device is activated, and
 * the menu's state.
 */
class PreloginViewModel(
    val preloginConfig: PreloginConfig,
    val analytics: PreloginAnalytics,
    private val settings: StringsRepository
) : ViewModel(), Navigating {

    /** The first commit's pre-login navigator: the options it has a route for go through it. */
    internal val navigator = PreloginNavigator(FeatureRegistry(settings), analytics)

    override val navigation = DestinationEvents()

    private val mutableState = MutableLiveData(PreloginState())
    val state: LiveData<PreloginState> = mutableState

    /** Whether a token has been activated on this device. */
    fun isActivated(): Boolean = settings.getBoolean("activated", false)

    /** Opening shows the menu and the overlay behind it; closing hides both. */
    fun setMenuState(menuState: MenuState) {
        val open = menuState is MenuState.Open
        mutableState.value = PreloginState(menuState, isMenuVisible = open, isOverlayVisible = open)
    }

    /** The options in their positions' order. */
    fun toOptions(options: List<MenuOption>): List<MenuOption> = options.sortedBy { it.position }

    fun onPromoShown(id: String) = analytics.trackEvent(id)

    fun onAction5() = onOption(5)
    fun onAction6() = navigator.openExchangeRate()
    fun onAction9() = onOption(9)
    fun onAction10() = onOption(10)
    fun onAction15() = onOption(15)
    fun onAction21() = onOption(21)
    fun onAction1000() = onOption(1000)

    private fun onOption(actionCode: Int) {
        analytics.trackAction(actionCode)
        navigation.emit(Destination.Option(actionCode))
    }
}
