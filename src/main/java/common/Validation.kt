package common

/**
 * What asks an input to validate its value: the user (an interaction, with the IME action or focus change
 * that caused it) or a submit of the screen (whose callback takes the answer; focused: the field still had
 * focus).
 */
object Validation {
    sealed class Trigger {
        class Interaction(@JvmField val code: Int) : Trigger()

        class Submit(@JvmField val callback: (Boolean) -> Unit, @JvmField val focused: Boolean) : Trigger()
    }
}
