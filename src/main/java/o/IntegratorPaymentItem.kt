package o

/**
 * The payment item of o.ItemPaymentBinding's layout: its logo, description and badge height (dp), and the action
 * a tap on the row runs (through the row model's action handler).
 */
open class IntegratorPaymentItem(
    val action: model.Action,
    val logoUrl: app.ImageSource? = null,
    val description: TextValue? = null,
    val badgeHeight: Number? = null,
)
