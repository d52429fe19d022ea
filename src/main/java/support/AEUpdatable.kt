package support

import app.AEModel

/**
 * An element whose named children can be replaced (or removed, with no children) after it is shown.
 */
interface AEUpdatable {
    fun update(name: String, children: List<AEModel>?): Boolean
}
