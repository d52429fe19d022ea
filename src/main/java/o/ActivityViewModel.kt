package o

/**
 * What the activation layout (activity_activation) calls back: a tap on its primary or its secondary button.
 */
interface ActivityViewModel {
    fun onPrimaryClick()

    fun onSecondaryClick()
}
