/*
 * Wraps a Google tap-and-pay client behind the WalletService interface, turning string keys such
 * as "tp/VISA" or "cn/AMEX" into the numeric ids the client expects. Queries return the client's
 * task through toDeferredResult, while the Activity-based calls start client flows and return
 * nothing. A single data-changed callback, registered at construction, fans each client change out
 * to the listeners kept in one shared set.
 */
package wallet

import android.app.Activity
import com.google.android.gms.tapandpay.TapAndPayClient as WalletClient
import com.google.android.gms.tapandpay.issuer.PushTokenizeRequest as TokenizeRequest
import com.google.android.gms.tapandpay.issuer.TokenStatus as CardTokenStatus
import com.google.android.gms.tapandpay.issuer.UserAddress
import kotlinx.coroutines.Deferred
import o.Outcome

class TapAndPayWalletService(
    private val serializer: WalletClient,
) : WalletService {

    /**
     * Insertion-ordered set, so adding a listener twice keeps one entry and it is notified once
     * per change.
     */
    private val results = mutableSetOf<WalletChangeListener>()

    /**
     * Runs once per instance, so each service registers exactly one callback on the client,
     * whatever the number of listeners.
     */
    init {
        // Forward every data change of the client to all registered listeners.
        serializer.addDataChangedListener {
            results.forEach { it.onWalletChanged() }
        }
    }

    override fun getTokenStatus(from: String, to: String): Deferred<Outcome<CardTokenStatus>> {
        // The from key goes through the tsp table, so an unknown key throws
        // IllegalArgumentException before the client is called.
        val task = serializer.getTokenStatus(from.cardTsp(), to)
        return task.toDeferredResult()
    }

    override fun tokenize(
        activity: Activity,
        cardNickname: String,
        cardNetwork: String,
        currentUserName: String,
        currentUserEmail: String,
        recurringPayment: Int,
    ) {
        // The network is looked up in the tsp table and the email in the network table. An
        // unmatched key in either throws straight to the caller, because this method has no catch.
        serializer.tokenize(
            activity,
            cardNickname,
            cardNetwork.cardTsp(),
            currentUserName,
            currentUserEmail.cardNetwork(),
            recurringPayment,
        )
    }

    override fun pushTokenize(
        activity: Activity,
        userAddress: CardProvisioningData,
        recurringPayment: Int,
    ) {
        // Any exception, including a failed key lookup, ends the call silently with nothing sent
        // to the client.
        try {
            val cardInfo = TokenizeRequest.Builder()
            // The opaque card data is passed on as its raw bytes.
            cardInfo.opaquePaymentCard =
                userAddress.opaquePaymentCard.toByteArray()
            cardInfo.network =
                userAddress.network.cardNetwork()
            cardInfo.tokenServiceProvider = userAddress.tokenServiceProvider.cardTsp()
            cardInfo.lastDigits = userAddress.lastDigits
            cardInfo.displayName = userAddress.displayName

            val billingAddress = UserAddress.newBuilder()

            // Only non-null address parts are set. Missing ones keep the builder's defaults, and
            // city and state go into locality and administrativeArea.
            userAddress.address.firstLine?.let { billingAddress.address1 = it }
            userAddress.address.secondLine?.let { billingAddress.address2 = it }
            userAddress.address.sortingCode?.let {
                billingAddress.sortingCode = it
            }
            userAddress.address.companyName?.let {
                billingAddress.companyName = it
            }
            userAddress.address.city?.let {
                billingAddress.locality = it
            }
            userAddress.address.state?.let {
                billingAddress.administrativeArea = it
            }
            userAddress.address.postalCode?.let {
                billingAddress.postalCode = it
            }

            cardInfo.userAddress = billingAddress.build()

            // The request is built from the values gathered on the builder, then handed to the
            // client in the same expression.
            TokenizeRequest(
                cardInfo.network,
                cardInfo.tokenServiceProvider,
                cardInfo.opaquePaymentCard,
                cardInfo.displayName,
                cardInfo.lastDigits,
                cardInfo.userAddress,
                cardInfo.isTransit,
            ).also {
                serializer.pushTokenize(activity, it, recurringPayment)
            }
        } catch (e: Exception) {
            // Failures while building or sending the request are ignored.
        }
    }

    /**
     * For example, "tp/AMEX" reaches the client as provider id 2.
     */
    override fun listTokens(tokenProvider: String): Deferred<Outcome<List<CardTokenStatus>>> =
        serializer.listTokens(tokenProvider.cardTsp()).toDeferredResult()

    override fun getWalletId(): Deferred<Outcome<String>> {
        val task = serializer.getWalletId()
        return task.toDeferredResult()
    }

    override fun getHardwareId(): Deferred<Outcome<String>> {
        val task = serializer.getHardwareId()
        return task.toDeferredResult()
    }

    override fun createWallet(activity: Activity, skipCacheValue: Int) {
        serializer.createWallet(
            activity,
            skipCacheValue,
        )
    }

    override fun selectToken(
        activity: Activity,
        email: String,
        userPhoneNumber: String,
    ) {
        // The phone-number argument is mapped through the tsp table, and the fixed value 1003 is
        // passed unchanged.
        serializer.selectToken(
            activity,
            email,
            userPhoneNumber.cardTsp(),
            1003,
        )
    }

    override fun deleteToken(activity: Activity, email: String, userPhoneNumber: String) {
        // Mirrors selectToken but passes 1004 as its fixed last argument.
        serializer.deleteToken(
            activity,
            email,
            userPhoneNumber.cardTsp(),
            1004,
        )
    }

    override fun addListener(result: WalletChangeListener) {
        results.add(result)
    }

    override fun removeListener(result: WalletChangeListener) {
        results.remove(result)
    }

    private companion object {

        // Maps a token service provider key such as "tp/VISA" to its numeric id.
        fun String.cardTsp(): Int {
            // Matching is exact and case-sensitive, so "tp/visa" throws.
            return when (this) {
                "tp/VISA" -> 4
                "tp/MASTERCARD" -> 3
                "tp/AMEX" -> 2
                "tp/DISCOVER" -> 5
                "tp/JCB" -> 13
                else -> throw IllegalArgumentException("Can't find card tsp for parameter $this")
            }
        }

        // Maps a card network key such as "cn/VISA" to its numeric id.
        fun String.cardNetwork(): Int {
            // These ids differ from the tsp table for the same brand: "cn/AMEX" gives 1, while
            // "tp/AMEX" gives 2.
            return when (this) {
                "cn/AMEX" -> 1
                "cn/DISCOVER" -> 2
                "cn/VISA" -> 4
                "cn/MASTERCARD" -> 3
                "cn/INTERAC" -> 5
                "cn/PRIVATE_LABEL" -> 6
                "cn/EFTPOS" -> 7
                "cn/MAESTRO" -> 8
                "cn/ELO" -> 12
                "cn/JCB" -> 11
                "cn/QUICPAY" -> 10
                else -> throw IllegalArgumentException("Can't find card network for parameter $this")
            }
        }
    }
}
