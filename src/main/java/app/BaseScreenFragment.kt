package app

import android.os.Bundle
import android.widget.Toast
import androidx.fragment.app.Fragment
import hr.telleza.android.ae.core.architecture.EventBus
import o.Platform
import org.koin.android.ext.android.getKoin
import support.ScreenModel
import support.ScreenState

/**
 * Base of a screen that holds other screens (app.TabNavigationFragment): its [screen] and [screenArguments] are set
 * before its view is made; it shows its pages as child fragments.
 */
abstract class BaseScreenFragment : support.BaseScreenFragment<ScreenModel, ScreenViewModel>() {

    var screen: ScreenModel? = null

    lateinit var screenArguments: ScreenArguments

    override val model: ScreenModel get() = screen!!

    override val state = ScreenState()

    /** The screen factory of the platform's navigator (Koin's o.Platform). */
    val services: ScreenServices by lazy { ScreenServices(getKoin().get<Platform>().navigator()) }

    override fun initContent(savedInstanceState: Bundle?) {}

    open fun showsOwnToolbar(): Boolean = false

    /** Pages whose screens the factory dropped are reloaded (app.TabNavigationFragment). */
    open fun onScreensInvalidated() {}

    /** Runs an action held for this screen in ScreenFactory.pendingActions. */
    open fun consumePendingAction() {
        ScreenFactory.pendingActions().remove(tag)?.let { handleAction(it) }
    }

    /** True when the screen handled the back key itself. */
    open fun onBackPressed(): Boolean = false

    open fun showMessage(p0: ScreenMessage) {
        Toast.makeText(requireContext(), p0.text, Toast.LENGTH_LONG).show()
    }

    open fun showError(p0: ScreenError) {
        Toast.makeText(requireContext(), p0.message, Toast.LENGTH_LONG).show()
    }

    open fun onParameterChanged(p0: ScreenParameter): Boolean = false

    fun findEventBus(): EventBus? = if (screen != null) eventBus else null

    fun addChildFragment(containerId: Int, fragment: Fragment, tag: String?) {
        childFragmentManager.beginTransaction().add(containerId, fragment, tag).commit()
    }

    fun removeChildFragment(fragment: Fragment) {
        childFragmentManager.beginTransaction().remove(fragment).commit()
    }

    fun hideChildFragment(fragment: Fragment) {
        if (fragment.isAdded) childFragmentManager.beginTransaction().hide(fragment).commit()
    }

    fun showChildFragment(fragment: Fragment) {
        childFragmentManager.beginTransaction().show(fragment).commit()
    }
}
