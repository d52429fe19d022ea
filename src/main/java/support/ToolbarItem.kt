package support

import app.ImageModel
import model.Action
import o.ParcelableModel

/** One action of a toolbar (support.ToolbarData holds the leading and the trailing ones). */
interface ToolbarItem : ParcelableModel {
    val data: ToolbarAction
}

/** What a toolbar action shows (a text or an icon, in a colour #rrggbb) and the screen action it runs. */
interface ToolbarAction : ParcelableModel {
    val text: String?
    val icon: ImageModel?
    val color: String?
    val action: Action?
}

/** Takes the toolbar action the user tapped. */
fun interface ToolbarActionHandler {
    fun onAction(data: ToolbarAction)
}
