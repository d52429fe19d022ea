package app

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.LinearLayout
import androidx.core.os.bundleOf
import common.findInstanceMatching
import org.koin.android.ext.android.inject
import support.AEInteractive

/**
 * An adaptive screen: shows the element tree of one screen definition (its root element) through the
 * app's element factory, the footer an element sets below it, and hands the elements' actions to its
 * activity ([AEFragment.doAction]).
 */
class AEScreenFragment : AEFragment() {
    override val viewFactory: ElementViewFactory by inject()

    private lateinit var footer: FrameLayout

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val screen = LinearLayout(requireContext()).apply { orientation = LinearLayout.VERTICAL }
        val content = FrameLayout(requireContext())
        footer = FrameLayout(requireContext())
        screen.addView(content)
        screen.addView(footer)
        val definition: AEModel = requireArguments().getParcelable(DEFINITION)!!
        rootPresenter = viewFactory.createView(this, definition, content).also {
            it.initialize()
            content.addView(it.view)
        }
        eventBus.channel("SCREEN_LIFECYCLE").broadcast("SCREEN_INITIALIZED", "true")
        return screen
    }

    override fun onResume() {
        super.onResume()
        eventBus.channel("SCREEN_LIFECYCLE").broadcast("SCREEN_SHOWN", "true")
        // Every element that takes part in the screen's data, groups too, is told (an async group loads then).
        rootPresenter?.findInstanceMatching(AEInteractive::class.java) { it.onScreenShown(); false }
    }

    override fun isFieldVisible(name: String): Boolean =
        rootPresenter?.findInstanceMatching(AEInteractive::class.java) { it.name == name }?.isVisible() == true

    override fun setFooter(footer: AEModel) {
        this.footer.removeAllViews()
        val presenter = viewFactory.createView(this, footer, this.footer)
        presenter.initialize()
        this.footer.addView(presenter.view)
    }

    companion object {
        private const val DEFINITION = "definition"

        @JvmStatic
        fun newInstance(definition: AEModel) = AEScreenFragment().apply { arguments = bundleOf(DEFINITION to definition) }
    }
}
