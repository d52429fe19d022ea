package support

/**
 * What the bottom option layout (view_bottom_option) calls back when its title is clicked.
 */
interface ItemViewModel {
    fun onItemClicked()
}
