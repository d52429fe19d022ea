package app

/** An action a screen offers as a button: [title] is the button's text (o.WebViewFragment's click action). */
abstract class ClickAction : model.Action() {
    @JvmField
    var title: String? = null
}

/** What runs a screen's click action: the activity that shows the screen. */
interface ClickActionHandler {
    fun onClickAction(clickAction: ClickAction)
}
