package support

/** Whether the pre-login menu is being opened or closed. */
sealed class MenuState {
    object Open : MenuState()
    object Closed : MenuState()
}

/** The pre-login screen's state: the menu's last change (none yet at start) and what is shown. */
data class PreloginState(
    val menuState: MenuState? = null,
    val isMenuVisible: Boolean = false,
    val isOverlayVisible: Boolean = false
)
