package app

import android.content.Context

/** The analytics names of a flow's pages and buttons (PreloginTrackingNames gives the activation's). */
abstract class TrackingNames(val context: Context) {
    abstract val activateUser: String
    abstract val activateUserInfoPage: String
    abstract val activateUserResetPin: String
    abstract fun fingerprintSelection(flag: Boolean): String
    abstract val fingerprintNext: String
    abstract val qrGeneratedToken: String
}
