/*
 * Vertical group presenter that, when a click listener is bound, first gives the group's container
 * a ripple and then leaves the actual binding to the core presenter, returning its result.
 */
package hr.telleza.android.muci.ui.adaptive.elements

import android.view.View
import android.view.ViewGroup
import app.AEFragment
import support.VerticalGroupModel
import o.ViewExtensions

class AEGroupVerticalPresenter<MODEL : VerticalGroupModel>(
    parent: AEFragment,
    model: MODEL,
    container: ViewGroup
) : hr.telleza.android.ae.core.elements.groups.AEGroupVerticalPresenter<MODEL>(parent, model, container) {
    override fun bindClickListener(clickListener: (View) -> Unit): Boolean {
        with(ViewExtensions) { groupBinding.container.applyRipple() }
        return super.bindClickListener(clickListener)
    }
}
