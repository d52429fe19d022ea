package o

/** What a screen's view model asks its base fragment (o.BaseHeaderFragment.handleMessage) to do. */
sealed class ViewMessage {
    /** Goes to [route] through the fragment or its activity, whichever is a [Navigator]. */
    class Navigate(val route: String) : ViewMessage()
    class ShowDialog(val messageRes: Int) : ViewMessage()
    /** Pops the back stack: to [tag] (inclusive when [addToBackStack]), or its top entry. */
    class OpenFragment(val tag: String?, val addToBackStack: Boolean) : ViewMessage()
    class Batch(val messages: List<ViewMessage>) : ViewMessage()
    class Toast(val text: CharSequence, val duration: Int) : ViewMessage()
    /** Refreshes the home-screen widget. */
    object Refresh : ViewMessage()
    object Close : ViewMessage()
}

/** A screen (or its activity) that goes to a route that a [ViewMessage.Navigate] names. */
interface Navigator {
    fun navigate(route: String)
}
