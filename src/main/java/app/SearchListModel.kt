package app

import androidx.lifecycle.LiveData

/** The list of the search-and-pick dialog: its rows, of which the selectable ones carry a value. */
class SearchListModel(@JvmField val items: LiveData<List<Item>>) {
    open class Item {
        class Selectable(@JvmField val value: SearchItemValue, @JvmField var selected: Boolean) : Item()
    }
}

/** The value a row of the search-and-pick dialog stands for. */
interface SearchItemValue
