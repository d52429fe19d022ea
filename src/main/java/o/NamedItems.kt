package o

data class NamedItems(
    var name: String = "",
    var flag: Boolean = false,
    val items: List<String> = mutableListOf(),
) {
    override fun toString(): String {
        return "Utils1(RemoteActionCompatParcelizer=$name, write=$flag, read=$items)"
    }
}

// The name o.PlatformEventTable gives this class (its toString says Utils1).
typealias Utils1 = NamedItems
