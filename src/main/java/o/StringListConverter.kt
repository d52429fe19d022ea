package o

object StringListConverter {
    @JvmStatic
    fun read(text: String?): List<String> {
        // Null or empty text reads as an empty list.
        if (text.isNullOrEmpty()) return emptyList()
        return text.split("|")
    }

    @JvmStatic
    fun join(values: List<String>): String {
        // Items must not contain "|". For example, join(["a|b"]) reads back as ["a", "b"].
        return values.joinToString(separator = "|")
    }
}
