/*
 * Shows or hides a wallet status view inside a data-bound layout, driven by the hosting fragment's
 * lifecycle events. The view model is pulled lazily from Koin. The presenter registers itself as
 * that view model's observer on start and unregisters on destroy. On resume and on stop it hands
 * the model's wallet data, the view model, the fragment's coroutine scope and its context to
 * WalletStatusLoader, with updateVisibility as the callback that sets visibility on the UI thread.
 */
@file:OptIn(KoinInternalApi::class)

package hr.telleza.android.muci.ui.adaptive.elements

import androidx.databinding.DataBindingUtil
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.ViewDataBinding
import androidx.lifecycle.Lifecycle as LifecycleSource
import androidx.lifecycle.OnLifecycleEvent as OnLifecycleChange
import androidx.lifecycle.lifecycleScope
import app.AEFragment as PresenterHost
import hr.telleza.android.ae.core.elements.AEAbstractPresenter
import hr.telleza.android.muci.R
import org.koin.core.Koin as DependencyContainer
import org.koin.core.annotation.KoinInternalApi
import org.koin.core.component.KoinComponent as DependencyComponent
import org.koin.core.component.KoinScopeComponent as ScopedComponent
import org.koin.mp.KoinPlatformTools as DependencyPlatform
import support.AEDigitalWalletStatus as WalletStatusModel
import support.WalletStatusGPayBinding
import support.WalletStatusLoader
import support.WalletStatusObserver
import support.WalletStatusViewModel

class AEDigitalWalletStatusGPayPresenter(
    parent: PresenterHost,
    model: WalletStatusModel,
    container: ViewGroup
) : AEAbstractPresenter<WalletStatusModel>(parent, model, container), DependencyComponent,
    WalletStatusObserver {
    // Resolved from the component's own scope when it has one, otherwise from the root scope
    private val viewModel: WalletStatusViewModel by lazy(DependencyPlatform.defaultLazyMode()) {
        val component: DependencyComponent = this
        (if (component is ScopedComponent) component.scope else component.getKoin().scopeRegistry.rootScope)
            .get(WalletStatusViewModel::class, null, null)
    }
    private val binding: WalletStatusGPayBinding

    init {
        // Inflated without attaching to the container (last argument false); it is handed out only
        // through provideBinding.
        binding = DataBindingUtil.inflate(
            LayoutInflater.from(parent.context),
            R.layout.muci_digital_wallet_status_gpay,
            container,
            false
        )
    }

    override fun provideBinding(): ViewDataBinding {
        return binding
    }

    /**
     * Returns the Koin instance of the default global context; the lazy viewModel lookup falls
     * back to its root scope because this class is not a scoped component.
     */
    override fun getKoin(): DependencyContainer {
        return DependencyPlatform.defaultContext().get()
    }

    @OnLifecycleChange(LifecycleSource.Event.ON_START)
    fun onStart() {
        viewModel.addObserver(this)
    }

    @OnLifecycleChange(LifecycleSource.Event.ON_RESUME)
    fun onResume() {
        loadVisibility()
    }

    @OnLifecycleChange(LifecycleSource.Event.ON_DESTROY)
    override fun onDestroy() {
        super.onDestroy()
        // Pairs with the addObserver call in onStart.
        viewModel.removeObserver(this)
    }

    @OnLifecycleChange(LifecycleSource.Event.ON_STOP)
    fun onStop() {
        loadVisibility()
    }

    private fun loadVisibility() {
        WalletStatusLoader.loadStatus(
            model.digitalWalletData,
            viewModel,
            fragment.lifecycleScope,
            fragment.context,
            ::updateVisibility,
            null
        )
    }

    private fun updateVisibility(listSize: String?) {
        fragment.activity?.runOnUiThread {
            // Only null hides the view: any non-null string, even "0", makes it visible. If the
            // activity is already gone, the update is dropped.
            binding.statusView.setVisibility(if (listSize != null) View.VISIBLE else View.GONE)
        }
    }
}
