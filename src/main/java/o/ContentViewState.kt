/*
 * Holds a view state's enabled, selected and visible flags with its parser and image source.
 */
package o

class ContentViewState(
    @JvmField val enabled: Boolean,
    @JvmField val selected: Boolean,
    @JvmField val visible: Boolean,
    @JvmField val parser: ReferenceParser,
    @JvmField val imageSource: ImageSource
) : ViewState() {

    companion object {
        object Read : Mode()

        object Other : Mode()
    }
}
