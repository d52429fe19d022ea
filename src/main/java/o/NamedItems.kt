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
