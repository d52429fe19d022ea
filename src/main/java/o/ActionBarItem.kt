package o

import app.ImageModel
import model.Action

/**
 * An item of an AE action bar (o.NameListsResponse): its label, its icon and the action a tap on it runs.
 */
interface ActionBarItem : ParcelableModel {
    val label: MarkupSource?
    val icon: ImageModel?
    val action: Action?
}
