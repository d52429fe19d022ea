/* Stand-in for Google's Tap and Pay client (play-services-tapandpay, not served): only the members this app calls. It
   stands for a device without Google Pay: it has no active wallet (status 15002, also for its token list) and no tokens (15003), and the flows
   it would start in the wallet app (create wallet, tokenize, open or delete a token) start nothing. */
package com.google.android.gms.tapandpay

import android.app.Activity
import android.content.Context
import android.provider.Settings
import com.google.android.gms.common.api.ApiException
import com.google.android.gms.common.api.Status
import com.google.android.gms.tapandpay.issuer.PushTokenizeRequest
import com.google.android.gms.tapandpay.issuer.TokenStatus
import com.google.android.gms.tasks.Task
import com.google.android.gms.tasks.Tasks

open class TapAndPayClient(private val context: Context) {
    private val listeners = mutableListOf<() -> Unit>()

    fun addDataChangedListener(listener: () -> Unit) {
        listeners.add(listener)
    }

    open fun getTokenStatus(tokenServiceProvider: Int, issuerTokenId: String): Task<TokenStatus> =
        Tasks.forException(ApiException(Status(TOKEN_NOT_FOUND)))

    open fun listTokens(tokenServiceProvider: Int): Task<List<TokenStatus>> =
        Tasks.forException(ApiException(Status(NO_ACTIVE_WALLET)))

    open fun getWalletId(): Task<String> = Tasks.forException(ApiException(Status(NO_ACTIVE_WALLET)))

    /** The device's stable id. */
    open fun getHardwareId(): Task<String> =
        Tasks.forResult(Settings.Secure.getString(context.contentResolver, Settings.Secure.ANDROID_ID) ?: "")

    open fun createWallet(activity: Activity, requestCode: Int) {}

    open fun tokenize(activity: Activity, issuerTokenId: String, tokenServiceProvider: Int, displayName: String, network: Int, requestCode: Int) {}

    open fun pushTokenize(activity: Activity, request: PushTokenizeRequest, requestCode: Int) {}

    open fun selectToken(activity: Activity, issuerTokenId: String, tokenServiceProvider: Int, requestCode: Int) {}

    open fun deleteToken(activity: Activity, issuerTokenId: String, tokenServiceProvider: Int, requestCode: Int) {}

    companion object {
        const val NO_ACTIVE_WALLET = 15002
        const val TOKEN_NOT_FOUND = 15003
    }
}
