package o

/**
 * The template of o.DetailBindingBase's layout: the subtitle (the content description of its text), the secondary
 * header's image, and the header's menu or back navigation button (the header shows when either is given).
 */
open class DetailTemplate(
    @JvmField val subtitle: String? = null,
    @JvmField val mediaItem: app.ImageSource? = null,
    @JvmField val navButtonMenu: MenuButton? = null,
    @JvmField val backNavigationButton: MenuButton? = null,
)

/** A navigation button of a detail's header (its menu or its back button); used only as a type. */
open class MenuButton
