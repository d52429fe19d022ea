/* Stand-in for Google's Tap and Pay push-provisioning request (play-services-tapandpay, not served): only the members
   this app calls. */
package com.google.android.gms.tapandpay.issuer

class PushTokenizeRequest(
    val network: Int,
    val tokenServiceProvider: Int,
    val opaquePaymentCard: ByteArray,
    val displayName: String,
    val lastDigits: String,
    val userAddress: UserAddress?,
    val isTransit: Boolean
) {
    class Builder {
        var network = 0
        var tokenServiceProvider = 0
        var opaquePaymentCard = ByteArray(0)
        var displayName = ""
        var lastDigits = ""
        var userAddress: UserAddress? = null
        var isTransit = false
    }
}
