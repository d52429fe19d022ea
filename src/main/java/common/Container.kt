package common

import support.Item

/** An item holding entries, each with an item of its own (PresenterTree's findInItem looks into them). */
interface Container : Item {
    val entries: List<Entry>

    interface Entry {
        val item: Item
    }
}
