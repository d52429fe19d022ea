package o

/** The two buttons' handler of a two-action screen (o.TwoActionFragment, bound by o.TwoActionBinding). */
interface TwoActionHandler {
    fun onPrimaryActionClick()

    fun onSecondaryActionClick()
}
