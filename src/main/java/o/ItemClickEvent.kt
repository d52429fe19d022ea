package o

/** Posted when the icon of the item in [state] is tapped. */
class ItemClickEvent(@JvmField val state: ItemState)
