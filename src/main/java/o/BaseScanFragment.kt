package o

import android.os.Bundle
import android.view.LayoutInflater
import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.appcompat.widget.Toolbar
import androidx.core.view.MenuProvider
import androidx.fragment.app.Fragment
import hr.telleza.android.jimba.mUCI.sk.R

/**
 * Base of the screens that lead to a scan (layout scan_intro_fragment): the toolbar when [showToolbar], the
 * screen's menu in the host's menu, and a [ScanScreenPresenter] on the views, which the screen attaches itself to.
 */
abstract class BaseScanFragment : Fragment() {
    abstract val sessionToken: String
    abstract val playbackState: String

    private var presenter: ScanScreenPresenter? = null

    fun getPresenter(): ScanScreenPresenter = presenter!!

    open fun showToolbar(): Boolean = true

    abstract fun setupViews(bundle: Bundle?)

    open fun inflateMenu(menu: Menu, menuInflater: MenuInflater) {}

    open fun onInfoItemSelected(menuItem: MenuItem): Boolean = false

    /** The toolbar's views while it shows. */
    fun getToolbarViews(): ToolbarViews? = view?.findViewById<Toolbar>(R.id.toolbar)
        ?.takeIf { it.visibility == View.VISIBLE }?.let { ToolbarViews(it) }

    /** Cancel does what the back key does in the host. */
    open fun onCancelClicked() {
        activity?.onBackPressed()
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        inflater.inflate(R.layout.scan_intro_fragment, container, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        AnalyticsLogger.logEvent(context, sessionToken, playbackState)
        view.findViewById<Toolbar>(R.id.toolbar).visibility = if (showToolbar()) View.VISIBLE else View.GONE
        presenter = ScanScreenPresenter(view)
        requireActivity().addMenuProvider(object : MenuProvider {
            override fun onCreateMenu(menu: Menu, menuInflater: MenuInflater) = inflateMenu(menu, menuInflater)

            override fun onMenuItemSelected(menuItem: MenuItem) = onInfoItemSelected(menuItem)
        }, viewLifecycleOwner)
        setupViews(savedInstanceState)
    }

    override fun onDestroyView() {
        super.onDestroyView()
        presenter = null
    }

    class ToolbarViews(toolbar: Toolbar) {
        val titleView: TextView? = (0 until toolbar.childCount).map { toolbar.getChildAt(it) }.firstOrNull { it is TextView } as TextView?
    }
}
