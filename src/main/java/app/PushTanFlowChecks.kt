/*
 * Decides from session parameters and application state which flow applies.
 */
package app

import android.content.Context
import o.MainApplication
import rpc.DataItem as SessionParameter

object PushTanFlowChecks {
    /**
     * Whether the SECTION parameter marks one of the pushTAN flows.
     */
    @JvmStatic
    fun List<SessionParameter>.isPushTan(): Boolean {
        // The match ignores case, so "PushTAN" or "PUSHTANNOLOGIN" both count, and a missing
        // SECTION gives false.
        val section = sectionValue()
        return section.equals("pushtan", ignoreCase = true) ||
            section.equals("pushtannologin", ignoreCase = true)
    }

    @JvmStatic
    fun isActivity(context: Context): Boolean {
        val application = MainApplication.from(context)
        // Both a current session and available activation are needed.
        return application.currentSession() != null &&
            application.isActivationAvailable()
    }

    internal fun List<SessionParameter>.sectionValue(): String? {
        // Only the first SECTION entry counts, and later duplicates are ignored.
        return firstOrNull { it.key == "SECTION" }?.value
    }
}
