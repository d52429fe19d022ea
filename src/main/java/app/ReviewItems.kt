package app

/** The rows of a scanned QR code's review (app.QrDataValidator): headers, fields and pairs. */
class ReviewItems {
    sealed class Item : java.io.Serializable {
        /** A heading over the rows that follow (a date, "Orders to confirm"). */
        data class Header(val title: String) : Item()

        /** A titled value; a bold field may hold the full detail of its order as a sub-list. */
        data class Field(val title: String, val content: String?, val bold: Boolean, val sub: List<Item>?) : Item()

        /** A title and its value side by side. */
        data class Pair(val title: String, val value: String) : Item()
    }
}
