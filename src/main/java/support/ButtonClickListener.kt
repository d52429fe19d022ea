package support

import android.view.View
import app.AEFragment
import hr.telleza.android.muci.ui.adaptive.elements.AEButtonPresenter
import model.Action

/**
 * A button's click: hands its action to the screen (AEButtonPresenter.performAction).
 */
class ButtonClickListener(private val fragment: AEFragment, private val action: Action) : View.OnClickListener {
    override fun onClick(view: View?) {
        AEButtonPresenter.performAction(fragment, action)
    }
}
