package o

import app.ImageModel
import model.Action

/**
 * An item of an AE tree picker (o.AustraliaDlBackRecognizerResult1): items with no parentId are the
 * tree's roots (its sections), the others hang below the item their parentId names.
 */
interface AETreeItem : ParcelableModel {
    val id: String
    val parentId: String?
    val label: MarkupSource?
    val image: ImageModel?
    val action: Action?
}
