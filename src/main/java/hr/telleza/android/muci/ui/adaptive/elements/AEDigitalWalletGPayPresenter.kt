/*
 * Presents a digital wallet element. It flags a merchant mismatch when the fragment's session id
 * differs from the configured merchant id, and it positions btnAddToGpay according to the fragment
 * type. setChanges runs the base step first. It then clones a ConstraintSet from the container and
 * pins the button to start and top. The third pin is to end inside a CollapsingHeaderFragment and
 * to bottom otherwise. Finally it reapplies visibility to the container and the action button.
 */
package hr.telleza.android.muci.ui.adaptive.elements

import android.view.ViewGroup

import androidx.constraintlayout.widget.ConstraintSet

import hr.telleza.android.jimba.mUCI.sk.R

import o.CollapsingHeaderFragment
import support.DigitalWalletBinding
import app.AEFragment as ElementFragment
import model.DigitalWallet as DigitalWalletElement
import support.SessionInfoFragment
import support.applyVisibility

open class AEDigitalWalletGPayPresenter(
    fragment: ElementFragment,
    model: DigitalWalletElement,
    parent: ViewGroup
) : AEDigitalWalletGPayPresenterBase<DigitalWalletBinding>(fragment, model, parent) {

    /**
     * For a fragment that is not a SessionInfoFragment, the left side is null, so this is true
     * only if merchantId() is also null.
     */
    private val matchesMerchant by lazy {
        (fragment as? SessionInfoFragment)?.sessionInfo?.id == digitalWalletConfig.merchantId()
    }

    /**
     * Evaluated during construction, so the lazy check runs then and digitalWalletConfig must
     * already be available from the base class.
     */
    final override val isMerchantMismatch: Boolean = !matchesMerchant

    final override fun setChanges() {
        super.setChanges()
        (provideBinding() as DigitalWalletBinding).let {
            val set = ConstraintSet()
            set.clone(it.container)
            if (fragment is CollapsingHeaderFragment) {
                with(set) {
                    connect(R.id.btnAddToGpay, ConstraintSet.START, R.id.container, ConstraintSet.START)
                    connect(R.id.btnAddToGpay, ConstraintSet.END, R.id.container, ConstraintSet.END)
                    connect(R.id.btnAddToGpay, ConstraintSet.TOP, R.id.container, ConstraintSet.TOP)
                }
            } else {
                with(set) {
                    connect(R.id.btnAddToGpay, ConstraintSet.START, R.id.container, ConstraintSet.START)
                    connect(R.id.btnAddToGpay, ConstraintSet.BOTTOM, R.id.container, ConstraintSet.BOTTOM)
                    connect(R.id.btnAddToGpay, ConstraintSet.TOP, R.id.container, ConstraintSet.TOP)
                }
            }
            // Applying writes the edited constraints back to the container's children.
            set.applyTo(it.container)
            it.container.applyVisibility()
            it.actionButton.applyVisibility()
        }
    }
}
