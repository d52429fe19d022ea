package app

/** A text a view shows as it is. */
class UiText(private val text: CharSequence) : CharSequence by text {
    override fun toString() = text.toString()
}
