package common

import support.Item

/** An item holding a list of items (PresenterTree's findInItem looks into them). */
interface ListHolder : Item {
    val items: List<Item>
}
