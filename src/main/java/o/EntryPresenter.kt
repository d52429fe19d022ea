/*
 * Builds an entry's item list from the inherited items, then any extras, then the entry itself.
 */
package o

class EntryPresenter(entry: EntryModel, val parser: ElementService): ModelPresenter<EntryModel>(entry) {
    override fun buildItems(): List<PresenterItem> {
        val factors = ItemList(super.buildItems())
        extraItems?.let { factors.addAll(it) }
        // A null key aborts the whole build with UninitializedPropertyAccessException.
        factors.addEntry(model.key
            ?: throw UninitializedPropertyAccessException(""), model.payload)
        return factors
    }

    var extraItems: List<PresenterItem>? = null
}
