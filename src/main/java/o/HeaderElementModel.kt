package o

import app.ActionHost
import app.ImageModel
import model.Action

/** A list header as its row (o.SpacerBinding, element_le_header) binds it: its data and where the row's actions go. */
class HeaderElementModel(@JvmField val data: Any?, @JvmField val actionHandler: ActionHost)

/** What a list header shows, and the actions of a tap on the row and on its action icon. */
class HeaderData {
    @JvmField var primaryText: MarkupSource? = null
    @JvmField var secondaryText: MarkupSource? = null
    @JvmField var tertiaryText: MarkupSource? = null
    @JvmField var footerText: MarkupSource? = null
    @JvmField var name: TwoLineText? = null
    @JvmField var image: ImageModel? = null
    @JvmField var showIndicator = false
    /** The name of the row's container style (o.ContainerBindings), and its background colour ("#RRGGBB"). */
    @JvmField var containerStyle: String? = null
    @JvmField var backgroundColor: String? = null
    @JvmField var action: Action? = null
    @JvmField var iconAction: Action? = null
}

/** A name shown on two lines. */
class TwoLineText(@JvmField val firstLine: String?, @JvmField val secondLine: String?)
