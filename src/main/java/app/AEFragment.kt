package app

import androidx.fragment.app.Fragment
import common.findInstanceMatching
import hr.telleza.android.ae.core.architecture.EventBus
import model.Action
import rpc.DataItem
import support.AEScreenSettings
import support.WalletStatusListener
import wallet.WalletChangeListener

/**
 * The host of the adaptive-element presenters: the screen fragment that shows them. It keeps the screen's
 * element states, its event bus and its request fields, and hands the elements' actions to the activity that
 * handles them. The screen makes the elements (its view factory), knows which are visible and shows the footer.
 */
abstract class AEFragment : Fragment(), WalletChangeListener {
    private val states = HashMap<String, ElementState>()

    val eventBus = EventBus()

    /** The names of the screen's fields. */
    var fieldNames: Array<String> = emptyArray()

    /** The fields every request of the screen carries. */
    open val defaultFields: List<DataItem> = emptyList()

    open val settings = AEScreenSettings()

    abstract val viewFactory: ElementViewFactory

    fun stateHolder(): MutableMap<String, ElementState> = states

    /** The screen's root element (the keyboard's NEXT looks for the next field under it). */
    var rootPresenter: AEPresenter? = null

    abstract fun isFieldVisible(name: String): Boolean

    abstract fun setFooter(footer: AEModel)

    /** Shows or hides the screen's progress, with a message; a screen without one ignores it. */
    open fun showProgress(show: Boolean, message: String?) {}

    /** A screen that takes on an element's text style (the promo banner's) applies it here; none does by default. */
    open fun applyStyle(style: PromoBannerWithButtonResponse.TextStyle) {}

    /** The device wallet changed (the wallet rows register their screen for it): each wallet row of the screen reads its card again. */
    override fun onWalletChanged() {
        rootPresenter?.findInstanceMatching(WalletStatusListener::class.java) { it.onWalletChanged(); false }
    }

    /** The element of this screen named [name] (its presenter), looked for from the root element down through the groups. */
    fun findElement(name: String): AEPresenter? = rootPresenter?.let { findIn(it, name) }

    private fun findIn(presenter: AEPresenter, name: String): AEPresenter? =
        if ((presenter as? support.Labeled)?.name == name) presenter
        else (presenter as? hr.telleza.android.ae.core.elements.groups.AEGroupAbstractPresenter<*>)?.elements?.firstNotNullOfOrNull { findIn(it, name) }

    /** A screen that holds scan references (a segmented scan's) frees the one named here; none does by default. */
    open fun release(scanRef: String) {}

    open fun doAction(action: Action) {
        (activity as? ActionHost)?.handleAction(action)
    }
}
