/*
 * Holds the values of an error dialog as a value object: four come from the constructor and three
 * are fixed at null, and equality, hashing and the string form all cover the seven. Since the null
 * fields match in every instance, two instances are equal exactly when id, secondaryValue, value
 * and text match.
 */
package app

class ErrorDialogData(
    val id: Int,
    val secondaryValue: Int?,
    val value: Int,
    val text: String?
) : DialogContent() {

    // Always null for data built through this constructor.
    val primaryValue: Int? = null
    val primaryText: String? = null
    val secondaryText: String? = null

    override fun toString(): String {
        return "QueueFileElement(read=$id, RemoteActionCompatParcelizer=$primaryValue, " +
            "MediaBrowserCompatItemReceiver=$secondaryValue, MediaBrowserCompatCustomActionResultReceiver=$value, " +
            "IconCompatParcelizer=$primaryText, MediaMetadataCompat=$secondaryText, write=$text)"
    }

    /**
     * Folds the seven fields in order with multiplier 31, null counting as 0; for id=1 with every
     * other field null or 0, the result is 31^6 = 887503681.
     */
    override fun hashCode(): Int {
        var result = id.hashCode()
        result = result * 31 + (primaryValue?.hashCode() ?: 0)
        result = result * 31 + (secondaryValue?.hashCode() ?: 0)
        result = result * 31 + value.hashCode()
        result = result * 31 + (primaryText?.hashCode() ?: 0)
        result = result * 31 + (secondaryText?.hashCode() ?: 0)
        result = result * 31 + (text?.hashCode() ?: 0)
        return result
    }

    /**
     * Compares fields in the same order as hashCode and returns false at the first mismatch.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is ErrorDialogData) return false
        if (id != other.id) return false
        if (primaryValue != other.primaryValue) return false
        if (secondaryValue != other.secondaryValue) return false
        if (value != other.value) return false
        if (primaryText != other.primaryText) return false
        if (secondaryText != other.secondaryText) return false
        if (text != other.text) return false
        return true
    }
}
