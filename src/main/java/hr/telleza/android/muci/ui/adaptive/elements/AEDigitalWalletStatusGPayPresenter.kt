package hr.telleza.android.muci.ui.adaptive.elements

import androidx.databinding.DataBindingUtil
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.ViewDataBinding
import hr.telleza.android.ae.core.elements.AEAbstractPresenter
import hr.telleza.android.muci.R
import support.DependencyComponent
import support.DependencyContainer
import support.DependencyPlatform
import support.LifecycleScopes
import support.LifecycleSource
import support.OnLifecycleChange
import support.PresenterHost
import support.ScopedComponent
import support.WalletStatusGPayBinding
import support.WalletStatusLoader
import support.WalletStatusModel
import support.WalletStatusObserver
import support.WalletStatusViewModel

/**
 * Shows the wallet status view only while the status loader reports a non-null value; otherwise
 * the view is removed from layout.
 */
class AEDigitalWalletStatusGPayPresenter(
    parent: PresenterHost,
    model: WalletStatusModel,
    container: ViewGroup
) : AEAbstractPresenter<WalletStatusModel>(parent, model, container), DependencyComponent,
    WalletStatusObserver {
    // Resolved from the component's own scope when it has one, otherwise from the root scope
    private val viewModel: WalletStatusViewModel by lazy(DependencyPlatform.defaultLazyMode()) {
        // Typed as DependencyComponent so the ScopedComponent check applies to this presenter.
        val component: DependencyComponent = this
        (if (component is ScopedComponent) component.scope() else component.createModel().scopeRegistry.rootScope)
            .get(WalletStatusViewModel::class, null, null)
    }
    private val binding: WalletStatusGPayBinding

    init {
        binding = DataBindingUtil.inflate(
            LayoutInflater.from(parent.getContext()),
            R.layout.muci_digital_wallet_status_gpay,
            container,
            false
        )
    }

    override fun viewBinding(): ViewDataBinding {
        return binding
    }

    override fun createModel(): DependencyContainer {
        return DependencyPlatform.defaultContext().get()
    }

    override fun onStart() {
        super.onStart()
        // Registered here and removed in onDestroy, so the view model keeps no reference to this
        // presenter after it is destroyed.
        viewModel.addObserver(this)
    }

    @OnLifecycleChange(value = LifecycleSource.Event.ON_RESUME)
    fun onResume() {
        loadVisibility()
    }

    @OnLifecycleChange(value = LifecycleSource.Event.ON_DESTROY)
    override fun onDestroy() {
        super.onDestroy()
        viewModel.removeObserver(this)
    }

    override fun onStop() {
        // Status is reloaded here as well as on resume.
        loadVisibility()
    }

    private fun loadVisibility() {
        WalletStatusLoader.loadStatus(
            model.statusData,
            viewModel,
            LifecycleScopes.scopeOf(host),
            host.getContext(),
            ::updateVisibility,
            null
        )
    }

    /**
     * The loader may call back off the main thread, so the change is posted to the UI thread. It
     * is dropped when there is no activity. Any non-null value, even "0", shows the view.
     */
    private fun updateVisibility(listSize: String?) {
        host.getActivity()?.runOnUiThread {
            binding.statusView.setVisibility(if (listSize != null) View.VISIBLE else View.GONE)
        }
    }
}
