package app

/** What the two buttons of an actions row (ActionsBinding) call. */
interface ActionsHandler {
    fun onFirstButtonClick()
    fun onSecondButtonClick()
}
