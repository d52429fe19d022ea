package support

/**
 * An interactive element with a value: filled once the value is not empty.
 */
interface AEInteractiveValuePresenter : AEInteractive {
    var value: String?

    override fun isFilled(): Boolean = !value.isNullOrEmpty()
}
