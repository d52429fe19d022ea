package o

/** An item of an o.ItemsStore; used only as a type. */
class StoredItem
