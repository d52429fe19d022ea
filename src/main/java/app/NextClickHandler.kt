package app

/**
 * The screen a "next" button belongs to (app.FFinalizationSubmitBinding): whether the button starts
 * enabled, its text, the analytics action and auth type of the step, and its click.
 */
interface NextClickHandler {
    val enabled: Boolean
    val actionType: String?
    val authType: String?
    val buttonText: String

    fun onNextClick()
}

/** True in the lazy activation (the user's id instead of an activation code); app.ActivationSubmitFragment starts without it. */
fun o.BindingFragment<*>.isLazyEnabled(): Boolean = false
