package app

/** Events a screen's view model sends to the screen (support.BaseViewModel.events). */
sealed class ScreenEvent : support.Action {
    override fun execute() {}

    /** Close the screen. */
    class Finish : ScreenEvent()
}
