package wallet

import android.app.Activity
import com.google.android.gms.tapandpay.issuer.TokenStatus
import com.google.android.gms.tasks.Task
import kotlinx.coroutines.CompletableDeferred
import kotlinx.coroutines.Deferred
import o.Outcome

/**
 * The device wallet as the app uses it: token status and wallet/device ids as deferred outcomes, the wallet app's
 * flows (tokenize, push-provision, create wallet, open or delete a token) started from an activity, and listeners
 * told when the wallet's data changes. Keys name the network ("cn/...") and token service provider ("tp/...").
 */
interface WalletService {
    fun getTokenStatus(from: String, to: String): Deferred<Outcome<TokenStatus>>
    fun tokenize(activity: Activity, cardNickname: String, cardNetwork: String, currentUserName: String, currentUserEmail: String, recurringPayment: Int)
    fun pushTokenize(activity: Activity, userAddress: CardProvisioningData, recurringPayment: Int)
    fun listTokens(tokenProvider: String): Deferred<Outcome<List<TokenStatus>>>
    fun getWalletId(): Deferred<Outcome<String>>
    fun getHardwareId(): Deferred<Outcome<String>>
    fun createWallet(activity: Activity, skipCacheValue: Int)
    fun selectToken(activity: Activity, email: String, userPhoneNumber: String)
    fun deleteToken(activity: Activity, email: String, userPhoneNumber: String)
    fun addListener(result: WalletChangeListener)
    fun removeListener(result: WalletChangeListener)
}

/** Told when the device wallet's data changes. */
interface WalletChangeListener {
    fun onWalletChanged()
}

/** The bank's push-provisioning data of a card: the opaque card, its keys and display data, the billing address. */
class CardProvisioningData(
    val opaquePaymentCard: String,
    val network: String,
    val tokenServiceProvider: String,
    val lastDigits: String,
    val displayName: String,
    val address: Address
) {
    class Address(
        val firstLine: String? = null,
        val secondLine: String? = null,
        val sortingCode: String? = null,
        val companyName: String? = null,
        val city: String? = null,
        val state: String? = null,
        val postalCode: String? = null
    )
}

/** The task's result, or the exception it failed with, once it completes. */
internal fun <T> Task<T>.toDeferredResult(): Deferred<Outcome<T>> = CompletableDeferred<Outcome<T>>().also { deferred ->
    addOnCompleteListener { deferred.complete(if (it.isSuccessful) Outcome(it.result) else Outcome(error = it.exception)) }
}
