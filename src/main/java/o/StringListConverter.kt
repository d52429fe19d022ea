package o

object StringListConverter {
    @JvmStatic
    fun read(text: String?): List<String> {
        // Null reads as an empty list.
        if (text == null) return emptyList()
        return text.split("|")
    }

    @JvmStatic
    fun join(values: List<String>): String {
        // Items must not contain "|". For example, join(["a|b"]) reads back as ["a", "b"].
        return values.joinToString(separator = "|")
    }
}
