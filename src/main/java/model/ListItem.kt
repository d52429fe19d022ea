package model

import app.ImageModel
import o.MarkupSource
import o.ParcelableModel

/**
 * An option of a list input (the radios' options): the text it shows, the value it stands for, where its
 * selector sits (style), whether a divider goes beside it, its optional icon and its select/unselect actions.
 */
interface ListItem : ParcelableModel {
    val label: MarkupSource
    val value: String
    val style: Int
    val hasDivider: Boolean
    val icon: ImageModel?
    /** The actions run when the option becomes selected and when it stops being selected. */
    val onSelect: Action?
    val onUnselect: Action?
}
