/*
 * Returns the inherited items followed by the items of the model's extra group, and adds nothing
 * when the group or its item list is null.
 */
package o

internal class EmptyIfNull(address: ExtendedModel) : ItemSource<ExtendedModel>(address) {
    private var extraFactors: List<ListItem>? = null
    final override fun items(): List<ListItem> {
        val collection = ItemList(super.items())
        val group = model.extraGroup
        if (group != null) {
            val groupItems = group.items
            if (groupItems != null) {
                collection.addAll(groupItems)
            }
        }
        return collection
    }
}
