/*
 * Runs the activation onboarding screen. It fills the description and item views from an
 * ActivationViewModel that is resolved once. The activate button's enabled state follows the view
 * model's observed value. Cancel and activate clicks go to an ActivationCallbacks parent. Title
 * and key come lazily from the application's savedStateRegistry, so a first read made while no
 * context is attached stays null for good.
 */
package app

import android.os.Bundle
import android.view.View
import hr.telleza.android.jimba.mUCI.sk.R
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Deferred
import o.BindingFragment

open class ActivationFragment : BindingFragment<ActivationBinding>(), ActivationScreen {
    private val activationTitleLazy = lazy {
        context
            ?.let { it.applicationContext as MainApplication }
            ?.savedStateRegistry
            ?.read()
    }
    override val activationTag: String = "activation"
    private val activationKeyLazy = lazy {
        context
            ?.let { it.applicationContext as MainApplication }
            ?.savedStateRegistry
            ?.activationKey()
    }
    override val isEnabled = true
    /**
     * The view model is resolved once from the fragment's scope under a lock, and the items,
     * description, observer and activate click all use this one instance.
     */
    private val viewModelLazy = lazy(LazyThreadSafetyMode.SYNCHRONIZED) {
        ScopeLookup.scopeOf(this)
            .write<ActivationViewModel>(ActivationViewModel::class, null, null)
    }
    /**
     * The item list is built on the first view creation and then reused, so a recreated view
     * attaches the same items again.
     */
    private val itemsLazy = lazy {
        // Clicking an item triggers the activate button.
        viewModelLazy.value.read(requireContext()) {
            requireBinding().activateButton.performClick()
        }
    }

    override val activationTitle: String?
        get() = activationTitleLazy.value
    override val activationKey: String?
        get() = activationKeyLazy.value
    override val description: String
        get() = getString(2131886895)
    override val layoutId: Int
        get() = R.layout.fragment_activate_onboarding

    override fun onViewCreated(savedInstanceState: Bundle?) {
        requireBinding().setListener(this)
        // GONE drops the hint from the layout entirely whenever the feature check fails, instead
        // of leaving empty space.
        requireBinding().hintView.visibility = if (ActivationFeatures.isHintVisible()) View.VISIBLE else View.GONE
        requireBinding().descriptionText.text = viewModelLazy.value
            .description()
        itemsLazy.value.forEach { item ->
            ViewGroupHelper.attachChild(requireBinding().itemsContainer, item)
        }
        // The observer is bound to the view's lifecycle, so button updates stop once the view is
        // destroyed.
        viewModelLazy.value
            .activationEnabled()
            .observe(viewLifecycleOwner) { isChecked ->
                requireBinding().activateButton.isEnabled = isChecked!!
            }
    }

    /**
     * An event is logged only when the registry returns one, but the parent is asked to reset in
     * every case.
     */
    override fun onCancelClicked() {
        context
            ?.let { it.applicationContext as MainApplication }
            ?.savedStateRegistry
            ?.cancelEvent()
            ?.let {
                EventLogger.instance
                    .logEvent(context, it, "activation")
            }
        ParentCallbacks.read(this, null, ActivationCallbacks::class.java)?.reset()
    }

    override fun onActivateClicked() {
        // Nothing happens while the button is disabled, whichever path triggered the click.
        if (requireBinding().activateButton.isEnabled) {
            val context = context ?: return
            // The activation store is written before the parent hears of the activation.
            MainApplication.from(context)
                .activationStore()
                .write(context)
            // activationRequest is called now, with the fragment's lifecycle scope, and the
            // function it returns is handed over, so the parent decides when the deferred request
            // starts.
            ParentCallbacks.read(this, null, ActivationCallbacks::class.java)?.activate(
                items = viewModelLazy.value.write(context),
                newSessionActivationFlow = viewModelLazy.value.activationRequest(
                    requireContext(),
                    LifecycleScopes.read(this) as CoroutineScope,
                ),
            )
        }
    }

    /**
     * Without such a parent, a cancel only logs and an activate only writes the store.
     */
    interface ActivationCallbacks {
        fun reset()
        fun activate(
            items: List<SessionParameter>,
            newSessionActivationFlow: () -> Deferred<ActivationOutcome<ActivationResponse>>,
        )
    }

    companion object
}
