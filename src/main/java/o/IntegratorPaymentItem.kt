package o

/** The payment item of o.ItemPaymentBinding's layout; used only as a type. */
open class IntegratorPaymentItem
