package support

import app.ImageModel

/** A list row element: its texts, its action and the icon shown when the action has none (ListItemBindingImpl). */
interface ListItemElement {
    val action: ElementAction?
    val caption: TextModel?
    val description: TextModel?
    val title: TextModel?
    val label: TextModel?
    val fallbackIcon: ImageModel?
}

/** The presenter of a list row (variable 11 of ListItemBinding): its element, and what a row or action click does. */
interface ListItemPresenter {
    val element: Any?

    fun onItemClick()

    fun onActionClick()
}
