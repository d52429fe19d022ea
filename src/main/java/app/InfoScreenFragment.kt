/*
 * Info screen whose title, description and button texts live in property delegates. The create
 * factory fills them, and setupViews copies the three required texts into the binding. Optional
 * values cover a navigation target, page names and an analytics button name. Back handling depends
 * on the stored hasBackNavigation flag.
 */
package app

import android.os.Bundle
import hr.telleza.android.jimba.mUCI.sk.R
import support.FragmentArgument as ArgumentDelegate

class InfoScreenFragment : BaseBindingFragment<InfoScreenBinding>() {
    private var title: String by ArgumentDelegate()
    private var description: String by ArgumentDelegate()
    private var buttonText: String by ArgumentDelegate()
    var fragmentToNavigate: String? by OptionalArgumentDelegate()
        private set
    private var hasBackNavigation: Boolean by ArgumentDelegate()
    override var pageName: String? by OptionalArgumentDelegate()
    override var typologyPage: String? by OptionalArgumentDelegate()
    private var analyticsNextButtonName: String? by OptionalArgumentDelegate()
    /**
     * Lazy, so the value is taken once on first access; later writes to hasBackNavigation don't
     * change it.
     */
    override val isBackNavigationEnabled: Boolean by lazy { hasBackNavigation }
    override val layoutResId: Int
        get() = R.layout.fragment_success

    override fun setupViews(savedInstanceState: Bundle?) {
        binding.setLifecycleOwner(this)
        binding.titleText.setText(title)
        binding.descriptionText.setText(description)
        binding.actionButton.setText(buttonText)
    }

    override fun handleBackPressed(): Boolean {
        // True is returned either way, so the back press always counts as handled here. Without
        // back navigation it is swallowed.
        if (hasBackNavigation) {
            activity?.onBackPressed()
        }
        return true
    }

    companion object {
        fun newInstance(title: String, description: String, buttonText: String, fragmentToNavigate: String?): InfoScreenFragment {
            // Shortcut with back navigation off and no page or analytics names.
            return create(title, description, buttonText, fragmentToNavigate, false, null, null, null)
        }

        fun create(title: String, description: String, buttonText: String, fragmentToNavigate: String?, hasBackNavigation: Boolean, pageName: String?, typologyPage: String?, analyticsNextButtonName: String?): InfoScreenFragment {
            val fragment = InfoScreenFragment()
            fragment.title = title
            fragment.description = description
            fragment.buttonText = buttonText
            // Null optionals are skipped, so their delegates are never assigned instead of holding
            // an explicit null.
            if (fragmentToNavigate != null) {
                fragment.fragmentToNavigate = fragmentToNavigate
            }
            fragment.hasBackNavigation = hasBackNavigation
            if (pageName != null) {
                fragment.pageName = pageName
            }
            if (typologyPage != null) {
                fragment.typologyPage = typologyPage
            }
            if (analyticsNextButtonName != null) {
                fragment.analyticsNextButtonName = analyticsNextButtonName
            }
            return fragment
        }
    }
}
