package hr.telleza.android.ae.core.elements.groups

import android.view.ViewGroup
import app.AEFragment
import support.AEGroupAsyncModel

/**
 * Async group loaded in the session, through the signed getAsyncGroupData request of its base.
 */
open class AEGroupAsyncProtectedPresenter(
    screen: AEFragment,
    model: AEGroupAsyncModel,
    parent: ViewGroup
) : AEGroupAsyncPresenter(screen, model, parent)
