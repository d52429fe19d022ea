/*
 * A list marks the smart banking flow only while a session exists and its SECTION value,
 * lowercased, equals "smartbanking".
 */
package app

import android.content.Context
import o.MainApplication
import rpc.DataItem as SessionParameter

object SmartBankingFlowChecks {
    @JvmStatic
    fun List<SessionParameter>.read(context: Context): Boolean {
        val application = (context.applicationContext as MainApplication)
        // For example, "SmartBanking" matches, and a missing SECTION gives null, so the result is
        // false.
        return application.currentSession() != null &&
            SessionParameters.findValue(this, "SECTION")?.lowercase() == "smartbanking"
    }
}
