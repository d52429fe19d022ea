/*
 * Screen with two actions and this fragment as the binding's handler: the primary button calls
 * onWrite and the secondary button onRead on the nearest ActionListener parent, doing nothing when
 * none is found.
 */
package o

import android.os.Bundle

class TwoActionFragment : BaseBindingFragment<TwoActionBinding>(), TwoActionHandler {
    override val isFlagSet: Boolean = true

    override val screenTitle: String
        get() = getString(2131886975)

    override val layoutId: Int
        get() = R.layout.fragment_biometric_consent

    override fun setupViews(bundle: Bundle?) {
        binding().setHandler(this)
    }

    override fun onPrimaryActionClick() {
        findParent(null,
            ActionListener::class.java
        )?.onWrite()
    }

    override fun onSecondaryActionClick() {
        findParent(null,
            ActionListener::class.java
        )?.onRead()
    }

    interface ActionListener {
        fun onRead()

        fun onWrite()
    }

    companion object {

    }
}
