package support

import app.AEGroupTabs
import app.AEModel
import app.AEPresenter
import hr.telleza.android.ae.core.elements.groups.AEGroupAbstractPresenter

/** Finds elements in a screen definition's tree and presenters in a presenter tree. */
object ElementLookup {
    /** The first element of [type] in [root]'s tree (groups' children, tabs' contents; [root] itself first), or null. */
    fun findElement(root: AEModel, type: Class<*>): AEModel? = when {
        type.isInstance(root) -> root
        root is AEGroupTabs -> root.tabs.firstNotNullOfOrNull { findElement(it.content, type) }
        root is AEGroupModel -> root.children.firstNotNullOfOrNull { findElement(it, type) }
        else -> null
    }

    /** The first presenter of [type] in [root]'s tree ([root] itself first) that [test] accepts, or null. */
    fun <T> findPresenter(root: AEPresenter, type: Class<T>, test: (T) -> Boolean): T? =
        type.takeIf { it.isInstance(root) }?.cast(root)?.takeIf(test)
            ?: (root as? AEGroupAbstractPresenter<*>)?.elements?.firstNotNullOfOrNull { findPresenter(it, type, test) }
}
