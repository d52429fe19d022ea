package o

/**
 * The header of a screen with swipeable headers as its binding ([MainContentBinding]) shows it: the screen's
 * background colour (used while there is no header content), the toolbar's scrim colour, the header content
 * and its items (with items the content gets the wider start padding).
 */
class ScreenHeaderModel(
    val backgroundColor: String? = null,
    val toolbarColor: String? = null,
    val headerContent: Any? = null,
    val items: List<Any>? = null
)
