package o

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.lifecycle.ViewModel
import app.AEFragment
import app.AEModel
import app.AEPresenter
import app.ElementViewFactory
import common.findInstanceMatching
import org.koin.android.ext.android.inject
import support.AEInteractive

/**
 * Base of a server-described page (the collapsing header screen is one): its config and status as its creator
 * hands them, its view model, the elements it shows through the app's element factory, and a search bar that the
 * page may pin below its header while a sticky header shows.
 */
abstract class BasePageFragment : AEFragment() {
    override val viewFactory: ElementViewFactory by inject()

    lateinit var pageConfig: PageConfig

    var pageStatus: PageStatus? = null

    var searchBarComponent: AEPresenter? = null
        private set

    /** Whether a sticky header shows in the page's header. */
    var hasStickyHeader = false

    private var pinnedContainer: ViewGroup? = null

    abstract fun pageViewModel(): ViewModel

    abstract fun createContentView(inflater: LayoutInflater, container: ViewGroup?): View

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        createContentView(inflater, container).also { initContent(savedInstanceState) }

    open fun initContent(savedState: Bundle?) {
        searchBarComponent?.initialize()
    }

    open fun components(): List<AEPresenter> = listOfNotNull(searchBarComponent)

    fun attachSearchBar(component: AEPresenter) {
        searchBarComponent = component
    }

    fun viewOf(component: AEPresenter?): View? = component?.view

    /** The search bar is pinned below the header while a sticky header shows. */
    open fun shouldPinSearchBar(): Boolean = hasStickyHeader

    fun pinnedContainer(): ViewGroup? = pinnedContainer

    fun setPinnedContainer(container: ViewGroup?) {
        pinnedContainer = container
    }

    fun createPinnedContainer(): ViewGroup = FrameLayout(requireContext())

    /** Reloads the page's data, with the user's answers to hand on. */
    open fun refreshData(userAnswers: Array<out String?>?) {
        (searchBarComponent as? ReloadableComponent)?.reload(true, userAnswers)
    }

    /** Hands the responses of a data bundle to the elements that take them. */
    open fun onDataReceived(bundleKey: String, responses: List<Any?>?) {
        (searchBarComponent as? DataConsumer)?.consume(bundleKey, responses)
    }

    open fun handleFocusEvent(event: FocusEvent) {}

    override fun isFieldVisible(name: String): Boolean = components().any { component ->
        component.findInstanceMatching(AEInteractive::class.java) { it.name == name }?.isVisible() == true
    }

    /** A page shows no footer of an element's: its bottom part is its own. */
    override fun setFooter(footer: AEModel) {}
}

/** What every page config gives: the page's background colour ("#RRGGBB"), if any. */
open class PageConfig(val backgroundColor: String? = null)

/** The page's status as its creator hands it on. */
class PageStatus

/** A focus request to the page, by type (e.g. "focusType/screenTop"). */
class FocusEvent(val type: String)

/** An element that reloads its data, forced or not, for the given keys. */
interface ReloadableComponent {
    fun reload(force: Boolean, keys: Array<out String?>?)
}

/** An element that takes the responses of a data bundle. */
interface DataConsumer {
    fun consume(bundleKey: String, responses: List<Any?>?)
}

/** An element that gives a header view which stays in the page's header while the page scrolls. */
interface StickyHeaderProvider {
    fun stickyHeaderView(parent: ViewGroup): View?
}

/** The view a [StickyHeaderProvider] gives (the page finds it among its header's views). */
interface StickyHeaderView

/** A view in the page's header: focusing it expands a collapsed header. */
interface HeaderFocusView
