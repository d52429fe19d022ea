/*
 * Holds text entries with an optional title, defaulting to none.
 */
package app

class TextList(
    @JvmField val entries: List<String> = emptyList(), @JvmField val title: String? = null
)
