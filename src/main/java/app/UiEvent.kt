package app

/** What a screen's view model asks the screen to show. */
sealed class UiEvent {
    class ShowDialog(val config: DialogConfig) : UiEvent()
}
