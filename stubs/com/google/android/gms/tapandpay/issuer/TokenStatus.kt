/* Stand-in for Google's Tap and Pay token status (play-services-tapandpay, not served): only the members this app
   calls. */
package com.google.android.gms.tapandpay.issuer

class TokenStatus(val isActive: Boolean)
