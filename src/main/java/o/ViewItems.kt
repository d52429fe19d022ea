package o

import app.ImageModel
import model.Action

/** An item of a list of o.ItemViewHolder rows. */
interface BaseItem

/** A row's content: its id, title and subtitle, icon, the gravity code of its label ([verticalAlignment]), where its checkbox sits ([position], -1 the start), its checkbox style and the action a click runs. */
interface ContentItem : BaseItem {
    val id: String?
    val title: StyledText
    val subtitle: StyledText?
    val icon: ImageModel?
    val verticalAlignment: Int
    val position: Int
    val style: Int
    val action: Action?
}

/** A content item the user checks (a radio row). */
interface CheckableItem : ContentItem {
    var checked: Boolean
}

/** Holds the selection of a radio list: the selected item's id, and selecting, deselecting or toggling a row by position. */
interface SelectionController {
    var selectedId: String?
    fun select(position: Int)
    fun deselect(position: Int)
    fun selectAndToggle(position: Int)
}
