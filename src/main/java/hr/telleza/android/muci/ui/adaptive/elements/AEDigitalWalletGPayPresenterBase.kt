/*
 * Presents one card's Google Pay row, tracks whether the card is tokenized in the device wallet,
 * and drives the add-to-wallet and open-token flows. initialize refreshes the token status through
 * TokenStatusResolver, and its callbacks store the issuer token id or wallet id and move
 * stateHolder. User actions start wallet activities under per-card request codes, and
 * onActivityResult routes each result back by code. Adding a card chains background tasks that
 * collect the wallet id and hardware id before requesting provisioning data and tokenizing. Wallet
 * services and stores come lazily from the Koin context that getKoin returns.
 */
@file:OptIn(KoinInternalApi::class)

package hr.telleza.android.muci.ui.adaptive.elements

import androidx.databinding.DataBindingUtil
import android.app.Activity
import android.content.Intent
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.ObservableInt
import androidx.databinding.ViewDataBinding
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.MutableLiveData
import app.UiText
import support.DigitalWalletConfig
import androidx.lifecycle.OnLifecycleEvent
import androidx.lifecycle.lifecycleScope
import app.AEFragment as ElementHostFragment
import app.AnalyticsTracker
import com.google.android.gms.common.api.ApiException as WalletApiException
import hr.telleza.android.ae.core.elements.AEAbstractPresenter
import hr.telleza.android.muci.R
import model.DigitalWallet as GPayElementModel
import o.MainApplication as BankingApplication
import org.koin.core.Koin as DependencyContainer
import org.koin.core.annotation.KoinInternalApi
import org.koin.core.component.KoinComponent as DependencyComponent
import org.koin.core.component.KoinScopeComponent as ScopedDependencyComponent
import org.koin.mp.KoinPlatformTools as DependencyPlatform
import app.AEFragment as AdaptiveScreenFragment
import support.CardRefreshTracker
import support.ErrorDialogs
import support.FeatureToggles
import support.PresenterHosts
import support.ProvisioningRepository
import support.TokenStatusResolver
import support.UiTask
import support.WalletCardStore
import support.WalletStatusListener
import support.WalletTokenActivity
import rpc.DataItem
import wallet.CardProvisioningData as ProvisioningPayload
import wallet.WalletChangeListener as WalletEventListener
import wallet.WalletService as GPayWalletManager

abstract class AEDigitalWalletGPayPresenterBase<LAYOUT_BINDING : ViewDataBinding>(
    fragment: ElementHostFragment,
    model: GPayElementModel,
    parent: ViewGroup
) : AEAbstractPresenter<GPayElementModel>(fragment, model, parent), DependencyComponent, WalletStatusListener {

    /**
     * Inflated once at construction without attaching to parent; provideBinding hands back this
     * same instance.
     */
    private val binding: LAYOUT_BINDING =
        DataBindingUtil.inflate(
            LayoutInflater.from(fragment.context),
            R.layout.fragment_adaptive_element_digital_wallet_gpay,
            parent,
            false
        )
    open var isEnabled = true
    private val isAvailable = true
    /**
     * Resolved on first use from the presenter's own scope if it is a scoped component, otherwise
     * from the root scope of the container returned by getKoin.
     */
    private val walletManager: Lazy<GPayWalletManager> = lazy(DependencyPlatform.defaultLazyMode()) {
        val component: DependencyComponent = this
        (if (component is ScopedDependencyComponent) component.scope else component.getKoin().scopeRegistry.rootScope)
            .get(GPayWalletManager::class, null, null)
    }

    private val analyticsTracker: Lazy<AnalyticsTracker> = lazy(DependencyPlatform.defaultLazyMode()) {
        val component: DependencyComponent = this
        (if (component is ScopedDependencyComponent) component.scope else component.getKoin().scopeRegistry.rootScope)
            .get(AnalyticsTracker::class, null, null)
    }
    val cardStore: Lazy<WalletCardStore> = lazy(DependencyPlatform.defaultLazyMode()) {
        val component: DependencyComponent = this
        (if (component is ScopedDependencyComponent) component.scope else component.getKoin().scopeRegistry.rootScope)
            .get(WalletCardStore::class, null, null)
    }

    // 3 until the token status is known, then 1 when the card has a token and 2 when it has none
    val stateHolder = ObservableInt(3)

    /**
     * Read once when the presenter is built, so later toggle changes do not affect this instance.
     */
    val isReady = FeatureToggles.isWalletSupported()

    /** Whether the card's token is active in the wallet (its activation is not read in this build). */
    val isTokenized = MutableLiveData(false)

    /** The card as the row shows it: its masked number, also its description. */
    val cardInfo: CardInfo get() = CardInfo(UiText(model.card.maskedPan), model.card.maskedPan)

    class CardInfo(val label: UiText, val description: String)

    /** The wallet's settings (its merchant). */
    val digitalWalletConfig = DigitalWalletConfig

    /** Whether the wallet's merchant is not the session's. */
    open val isMerchantMismatch = false

    /** Lays the row out for the screen it is on, once the presenter is set up. */
    open fun setChanges() {}

    private var issuerTokenId: String? = null
    private var walletId: String? = null
    /**
     * Each presenter takes the next value of the shared counter, so the first gets 20000, the
     * second 20001, and so on. These values sit above the card-based codes below, which top out at
     * 11999.
     */
    private val requestCodeCreate = requestCodeCounter++
    // Request codes built from the last four digits of the card number
    private val requestCodeSelect: Lazy<Int> = lazy { model.card.maskedPan.lastFourDigits + 2000 }
    /**
     * Example: a masked number ending in 1234 gives a token code of 2235 and a select code of
     * 3234. A number with no digits gives 1001 and 2000.
     */
    private val requestCodeToken: Lazy<Int> = lazy { model.card.maskedPan.lastFourDigits + 1001 }

    final override fun provideBinding(): LAYOUT_BINDING {
        return binding
    }

    /**
     * The base presenter always allows the flow. Subclasses may override this to block
     * openTokenInWallet.
     */
    protected open fun isWalletFlowAvailable(): Boolean {
        return isAvailable
    }

    /**
     * Order matters: setChanges runs before the first status read. The fragment is cast to a
     * wallet listener, so a host fragment that does not implement it fails here.
     */
    override fun initialize() {
        super.initialize()
        setChanges()
        refreshTokenStatus()
        walletManager.value.addListener(fragment as WalletEventListener)
        // Registers with the host activity. Any token ids the host has recorded for this masked
        // number are merged into the model, with duplicates removed.
        PresenterHosts.hostActivityOf(this)?.let {
            it.walletListeners.add(this)
            it.cardTokenIds[model.card.maskedPan]?.let { indexSet ->
                model.card.tokenIds = model.card.tokenIds.plus(indexSet).distinct()
            }
        }
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_DESTROY)
    override fun onDestroy() {
        super.onDestroy()
        // Undoes both registrations from initialize so that the wallet and the host no longer call
        // back into a destroyed presenter.
        walletManager.value.removeListener(fragment as WalletEventListener)
        PresenterHosts.hostActivityOf(this)?.walletListeners?.remove(this)
    }

    /**
     * Either callback may fire. A known issuer token sets state 1, a missing one sets state 2, and
     * a wallet-id result also sets state 2 while keeping the id for a later tokenize call.
     */
    private fun refreshTokenStatus() {
        TokenStatusResolver.resolve(
            model.card,
            walletManager.value,
            fragment.lifecycleScope,
            fragment.context,
            { issuerToken ->
                issuerTokenId = issuerToken
                stateHolder.set(if (issuerToken != null) 1 else 2)
            },
            { walletIdResult ->
                walletId = walletIdResult
                stateHolder.set(2)
            }
        )
    }

    fun openTokenInWallet() {
        // Acts only once the status read has found a token (state 1). In state 3 or 2 the tap is
        // ignored.
        if (this.isWalletFlowAvailable() && stateHolder.get() == 1) {
            analyticsTracker.value.logEvent(fragment.context, model.card.analyticsEvent, null)
            fragment.activity?.let { activity ->
                issuerTokenId?.let {
                    // Its result comes back through the select branch of onActivityResult.
                    activity.startActivityForResult(
                        WalletTokenActivity.createIntent(
                            activity, issuerTokenId!!, model.card.cardId
                        ),
                        requestCodeSelect.value
                    )
                }
            }
        }
    }

    /** The device wallet changed (its screen tells it): the card's token status is read again. */
    override fun onWalletChanged() = refreshTokenStatus()

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        // The first branch whose code matches wins, in the order token, create, select.
        when (requestCode) {
            requestCodeToken.value -> {
                if (resultCode == Activity.RESULT_OK) {
                    issuerTokenId = data?.getStringExtra("extra_issuer_token_id")
                    // Records a new token id both on the model and in the host's per-number map.
                    // The id is added to an existing set, or a new set is created if there is
                    // none.
                    if(!model.card.tokenIds.contains(issuerTokenId) && issuerTokenId != null){
                        model.card.tokenIds += issuerTokenId!!
                        PresenterHosts.hostActivityOf(this)?.cardTokenIds?.let{ mappedTokens ->
                            mappedTokens[model.card.maskedPan]?.add(issuerTokenId!!) ?: mutableSetOf(issuerTokenId!!).let{ newSet ->
                                mappedTokens.put(model.card.maskedPan, newSet)
                            }
                        }
                    }
                    // Marks the card as tokenized straight away, without waiting for a status
                    // read.
                    stateHolder.set(1)
                    cardStore.value.getSelectedCardId()?.let{ tag ->
                        if (FeatureToggles.isCardRefreshEnabled()) {
                            CardRefreshTracker.getPendingRefreshIds().add(tag)
                        }
                    }
                    // The follow-up only runs while this presenter's fragment has the same tag as
                    // the host's current fragment.
                    when ((fragment as? AdaptiveScreenFragment)?.tag) {
                        PresenterHosts.hostActivityOf(this)?.getCurrentFragment()?.tag -> {
                            issuerTokenId?.let{ tokenId ->
                                UiTask.create(false, {
                                    walletManager.value.getTokenStatus(model.card.tokenProvider, tokenId)
                                },{
                                    // If the new token is not yet active, asks the wallet to
                                    // select it.
                                    if(!it.isActive) {
                                        fragment.activity?.let { activity ->
                                            walletManager.value.selectToken(
                                                activity,
                                                tokenId,
                                                model.card.tokenProvider
                                            )
                                        }
                                    }
                                }).also {
                                    // An ApiException cause with status 15003 is silently dropped.
                                    // Any other failure shows an error dialog.
                                    it.onError = { e ->
                                        val apiError = (e as Throwable).cause as? WalletApiException
                                        if(apiError == null || apiError.status.statusCode != 15003){
                                            ErrorDialogs.showErrorDialog(fragment.requireContext(), null, e.message)
                                        }
                                    }
                                }.execute(fragment.fragmentManager!!)
                            }
                        }
                    }
                }
            }
            requestCodeCreate -> {
                if(resultCode == Activity.RESULT_OK){
                    // A wallet was just created after the 15002 error in addToWallet, so the whole
                    // add flow starts again.
                    addToWallet()
                }
            }
            requestCodeSelect.value -> {
                if (resultCode == Activity.RESULT_OK) {
                    // With the check on, the status is refreshed only if this screen's cardId
                    // argument equals the selected card id. Otherwise the host pops its back
                    // stack. If no card is selected, nothing happens.
                    if(FeatureToggles.isCardScreenCheckEnabled()) {
                        (fragment as? AdaptiveScreenFragment)?.let { sessionManager ->
                            cardStore.value.getSelectedCardId()?.let{ tag ->
                                if (sessionManager.arguments?.getString("cardId") == tag) {
                                    refreshTokenStatus()
                                } else {
                                    PresenterHosts.hostActivityOf(this)?.supportFragmentManager?.let{
                                        it.popBackStack()
                                    }
                                }
                            }
                        }
                    }else{
                        refreshTokenStatus()
                    }
                }
            }
        }
    }

    /**
     * Builds the provisioning input in stages: the card's parameters, then the app id, wallet id
     * and device id appended in that order. Only after that does it request provisioning data and
     * tokenize.
     */
    fun addToWallet() {
        analyticsTracker.value.trackAction(fragment.context, model.analyticsAction, null)
        var gPayInput: MutableList<DataItem>
        var appName: String
        model.card.provisioningRequest.run {
            // Copies the parameters so the appends below do not touch the model's list. A null
            // list starts empty.
            gPayInput = parameters?.let{ it.toMutableList() } ?: ArrayList()
            appName = action
        }
        // Deferred until the wallet and hardware ids have been added to gPayInput by the callbacks
        // below.
        val saveToWallet = {
            UiTask.of(
                ProvisioningRepository.fetchProvisioningData(fragment.requireContext().applicationContext as BankingApplication, appName, gPayInput),
                    {
                        // Results that are not a ProvisioningPayload are ignored.
                        when (it) {
                            is ProvisioningPayload -> {
                                // If the status read produced a wallet id, the card is tokenized
                                // against that reference. Otherwise pushTokenize sends the full
                                // payload. Both paths report back under the token request code.
                                walletId?.let { tokenReference ->
                                    walletManager.value.tokenize(
                                        fragment.activity!!,
                                        tokenReference,
                                        it.tokenServiceProvider,
                                        it.displayName,
                                        it.network,
                                        requestCodeToken.value
                                    )
                                } ?: walletManager.value.pushTokenize(fragment.activity!!, it, requestCodeToken.value)
                            }
                        }
                }).execute(fragment.fragmentManager!!)
        }
        gPayInput.add(DataItem("gPay/appId", fragment.context?.packageName))
        // The wallet-id task runs first, and the hardware-id task starts only from its success
        // callback. This keeps the three appended items in a fixed order.
        UiTask.create(false, {
            walletManager.value.getWalletId()
        }, {
            gPayInput.add(DataItem("gPay/walletId", it))
            UiTask.create(false, {
                walletManager.value.getHardwareId()
            }, {
                gPayInput.add(DataItem("gPay/deviceId", it))
                saveToWallet()
            }).execute(fragment.fragmentManager!!)
        }).also {
            // An ApiException cause with status 15002 leads to wallet creation under this
            // presenter's create code. Every other error shows a dialog.
            it.onError = { e ->
                    val apiError = (e as Throwable).cause as? WalletApiException
                    if(apiError != null && apiError.status.statusCode == 15002){
                        walletManager.value.createWallet(PresenterHosts.hostActivityOf(this)!!, requestCodeCreate)
                    } else {
                        ErrorDialogs.showErrorDialog(fragment.requireContext(), null, e.message)
                    }
            }
        }.execute(fragment.fragmentManager!!)
    }

    /**
     * Serves the lazy lookups above from the platform's default Koin context.
     */
    override fun getKoin(): DependencyContainer {
        return DependencyPlatform.defaultContext().get()
    }

    companion object {
        /**
         * Shared by all presenters and advanced once per instance.
         */
        private var requestCodeCounter = 20000
        /**
         * Keeps only digits and parses the last four of them. For example, "**** 12-34" gives 1234
         * and a digit-free string gives 0.
         */
        private val String.lastFourDigits: Int
            get() = replace("\\D".toRegex(), "").let { digits -> if (digits.isBlank()) 0 else digits.takeLast(4).toInt() }
    }

}
