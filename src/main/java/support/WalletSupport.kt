package support

import android.app.Activity
import android.content.Context
import android.content.Intent
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.LifecycleCoroutineScope
import hr.telleza.android.ae.core.elements.AEAbstractPresenter
import kotlinx.coroutines.CompletableDeferred
import kotlinx.coroutines.Deferred
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.launch
import model.DigitalWallet
import o.MainApplication
import o.Outcome
import rpc.DataItem
import rpc.RpcErrors
import wallet.WalletService

/** A wallet presenter as its host activity and its screen keep it: it takes the wallet flows' results and the wallet's changes. */
interface WalletStatusListener {
    fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?)
    fun onWalletChanged()
}

/** The activity that hosts wallet presenters: their list and the token ids it learnt per masked card number. */
abstract class WalletHostActivity : app.CoreActivity() {
    val walletListeners = mutableListOf<WalletStatusListener>()
    val cardTokenIds = mutableMapOf<String, MutableSet<String>>()

    abstract fun getCurrentFragment(): Fragment?

    /** The results of the wallet flows the presenters start (add the card, open its token) go back to them. */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        walletListeners.toList().forEach { it.onActivityResult(requestCode, resultCode, data) }
    }
}

object PresenterHosts {
    @JvmStatic
    fun hostActivityOf(presenter: AEAbstractPresenter<*>): WalletHostActivity? = presenter.fragment.activity as? WalletHostActivity
}

/** The app's switches of the wallet features. */
object FeatureToggles {
    @JvmField var walletSupported = true
    @JvmField var cardRefreshEnabled = false
    @JvmField var cardScreenCheckEnabled = false

    @JvmStatic fun isWalletSupported() = walletSupported
    @JvmStatic fun isCardRefreshEnabled() = cardRefreshEnabled
    @JvmStatic fun isCardScreenCheckEnabled() = cardScreenCheckEnabled
}

/** The cards whose data is to be fetched again (a card that got a token). */
object CardRefreshTracker {
    private val pendingRefreshIds = mutableSetOf<String>()

    @JvmStatic fun getPendingRefreshIds(): MutableSet<String> = pendingRefreshIds
}

/** The card the user has chosen on the cards screen (that screen is not in this build: none is chosen). */
class WalletCardStore {
    private var selectedCardId: String? = null

    fun getSelectedCardId(): String? = selectedCardId
}

/**
 * Work run for a screen: [producer]'s outcome goes to [onResult], or its failure (the outcome's exception as cause)
 * to [onError].
 */
class UiTask<T> private constructor(private val producer: () -> Deferred<Outcome<T>>, private val onResult: (T) -> Unit) {
    var onError: ((Exception) -> Unit)? = null

    fun execute(fragmentManager: FragmentManager) {
        MainScope().launch {
            val outcome = producer().await()
            val error = outcome.error
            if (error == null) onResult(outcome.value as T) else onError?.invoke(Outcome.Failure(error.message, error))
        }
    }

    companion object {
        @JvmStatic
        fun <T> create(cancelable: Boolean, producer: () -> Deferred<Outcome<T>>, onResult: (T) -> Unit) = UiTask(producer, onResult)

        @JvmStatic
        fun <T> of(deferred: Deferred<Outcome<T>>, onResult: (T) -> Unit) = UiTask({ deferred }, onResult)
    }
}

/**
 * Finds whether the card has a token in the device wallet: the first of its token ids the wallet knows goes to
 * [onToken]; with none, the wallet's id goes to [onWalletId] (the card can be added there), or null to [onToken]
 * when the device has no wallet.
 */
object TokenStatusResolver {
    @JvmStatic
    fun resolve(card: DigitalWallet.Card, wallet: WalletService, scope: LifecycleCoroutineScope, context: Context?,
                onToken: (String?) -> Unit, onWalletId: (String?) -> Unit) {
        scope.launch {
            card.tokenIds.firstOrNull { runCatching { wallet.getTokenStatus(card.tokenProvider, it).await().value }.getOrNull() != null }
                ?.let { return@launch onToken(it) }
            wallet.getWalletId().await().value?.let(onWalletId) ?: onToken(null)
        }
    }
}

/** The bank's push-provisioning data of a card, fetched by the request's action with its parameters. */
object ProvisioningRepository {
    /** The bank's server (its stand-in in stubs/bankserver) has no provisioning call: the outcome is its "method not found". */
    @JvmStatic
    fun fetchProvisioningData(application: MainApplication, action: String, parameters: List<DataItem>): Deferred<Outcome<Any>> =
        CompletableDeferred(Outcome(error = RpcErrors.RpcException(-32601, action)))
}

/**
 * The step that opens a card's token in the device wallet. The wallet's token view belongs to the device wallet (Google
 * Pay), which this build does not have: the step closes at once without a result, so the token status stays as read.
 */
class WalletTokenActivity : Activity() {
    override fun onResume() {
        super.onResume()
        finish()
    }

    companion object {
        @JvmStatic
        fun createIntent(context: Context, issuerTokenId: String, cardId: String): Intent =
            Intent(context, WalletTokenActivity::class.java).putExtra("extra_issuer_token_id", issuerTokenId).putExtra("cardId", cardId)
    }
}

/** The wallet's settings: the merchant the wallet's payments go to (none set in this build). */
object DigitalWalletConfig {
    @JvmField var merchantId: String? = null

    fun merchantId(): String? = merchantId
}

/** A screen that knows the user's session. */
interface SessionInfoFragment {
    val sessionInfo: SessionInfo?
}

/** The user's session as a screen knows it: its id. */
class SessionInfo(val id: String?)

/** Lays the view out again with the visibility it has now (after a ConstraintSet applied its constraints). */
fun android.view.View.applyVisibility() = requestLayout()

/** A presenter that shows the device wallet's status. */
interface WalletStatusObserver

/** The device wallet's status as the screens read it, and the presenters that show it. */
class WalletStatusViewModel(val wallet: WalletService) {
    private val observers = mutableSetOf<WalletStatusObserver>()

    fun addObserver(observer: WalletStatusObserver) {
        observers.add(observer)
    }

    fun removeObserver(observer: WalletStatusObserver) {
        observers.remove(observer)
    }
}

object WalletStatusLoader {
    /**
     * Reads how many tokens of the wallet data's provider the device wallet holds; the count as text goes to
     * [onResult], or null when the wallet cannot tell (no wallet on the device, no provider), with the error to
     * [onError].
     */
    @JvmStatic
    fun loadStatus(data: DigitalWalletData, viewModel: WalletStatusViewModel, scope: LifecycleCoroutineScope, context: Context?,
                   onResult: (String?) -> Unit, onError: ((Exception) -> Unit)?) {
        val provider = (data as? GooglePayWalletData)?.tokenProvider ?: return onResult(null)
        scope.launch {
            val outcome = viewModel.wallet.listTokens(provider).await()
            outcome.error?.let { onError?.invoke(it) }
            onResult(outcome.value?.size?.toString())
        }
    }
}
