package support

/** Reads an item's id (ReadableItemId reads it as it is). */
abstract class ItemIdProvider {
    var itemId: String = ""

    abstract fun read(): String
}
