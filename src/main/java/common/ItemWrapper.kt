package common

import support.Item

/** An item wrapping one other item (PresenterTree's findInItem looks into it). */
interface ItemWrapper : Item {
    val content: Item
}
