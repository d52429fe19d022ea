package hr.telleza.android.ae.core.elements.groups

import android.view.ViewGroup
import app.AEFragment
import support.AEGroupAsyncModel

/**
 * Async group loaded without a session: its data comes from the getAsyncGroupDataPublic request.
 */
open class AEGroupAsyncPublicPresenter(
    screen: AEFragment,
    model: AEGroupAsyncModel,
    parent: ViewGroup
) : AEGroupAsyncPresenter(screen, model, parent) {

    override val requestName = "getAsyncGroupDataPublic"
}
