/*
 * Binds an ImageItem to ItemController, always reports itself as enabled and holds a LiveEvent for
 * Action values.
 */
package o

import model.Action

class ImageItemController(sessions: SessionContext, item: ImageItem) : ItemController<ImageItem>(sessions, item) {
    @JvmField
    val actionEvent: LiveEvent<Action> = LiveEvent<Action>()

    override fun isEnabled(): Boolean {
        return true
    }
}
