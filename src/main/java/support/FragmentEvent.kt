package support

/** What a contact data screen's view model asks of its screen ([BaseContactDataFragment.handleEvent]). */
interface FragmentEvent : Action {
    override fun execute() {}

    /** An error shown in a dialog over the screen. */
    class ShowErrorDialog(val title: String?, val errorMessage: String?) : FragmentEvent

    /** A server action for the activity that shows the screen. */
    class HandleAction(val action: model.Action) : FragmentEvent
}

/** An error shown as a screen of its own; the back stack is first popped to [popUpTo] when given. */
class ShowErrorScreenEvent(val titleRes: Int, val buttonTextRes: Int?, val iconRes: Int?, val popUpTo: String?) : FragmentEvent
