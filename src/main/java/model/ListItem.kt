package model

import app.ImageModel
import o.MarkupSource
import o.ParcelableModel

/**
 * An option of a list input (the radios' options): the text it shows, the value it stands for, where its
 * selector sits (style), whether a divider goes beside it and its optional icon.
 */
interface ListItem : ParcelableModel {
    val label: MarkupSource
    val value: String
    val style: Int
    val hasDivider: Boolean
    val icon: ImageModel?
}
