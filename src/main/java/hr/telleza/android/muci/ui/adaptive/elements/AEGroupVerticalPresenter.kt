package hr.telleza.android.muci.ui.adaptive.elements

import android.view.View
import android.view.ViewGroup
import support.GroupModel
import support.PresenterHost
import support.ViewStyling

class AEGroupVerticalPresenter<MODEL : GroupModel>(
    parent: PresenterHost,
    model: MODEL,
    container: ViewGroup
) : hr.telleza.android.ae.core.elements.groups.AEGroupVerticalPresenter<MODEL>(parent, model, container) {
    /**
     * The background goes on before the listener is bound, so clickable groups show touch
     * feedback.
     */
    override fun bindClickListener(clickListener: View.OnClickListener): Boolean {
        ViewStyling.applySelectableBackground(groupBinding().content)
        return super.bindClickListener(clickListener)
    }
}
