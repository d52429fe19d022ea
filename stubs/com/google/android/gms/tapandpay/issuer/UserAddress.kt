/* Stand-in for Google's Tap and Pay billing address (play-services-tapandpay, not served): only the members this app
   calls. */
package com.google.android.gms.tapandpay.issuer

class UserAddress(
    val address1: String?,
    val address2: String?,
    val locality: String?,
    val administrativeArea: String?,
    val postalCode: String?,
    val sortingCode: String?,
    val companyName: String?
) {
    class Builder {
        var address1: String? = null
        var address2: String? = null
        var locality: String? = null
        var administrativeArea: String? = null
        var postalCode: String? = null
        var sortingCode: String? = null
        var companyName: String? = null

        fun build() = UserAddress(address1, address2, locality, administrativeArea, postalCode, sortingCode, companyName)
    }

    companion object {
        @JvmStatic
        fun newBuilder() = Builder()
    }
}
