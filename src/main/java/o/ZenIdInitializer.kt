/*
 * Builds the ZenId SDK with the application context, a security object and the document and
 * face-liveness modules, then installs it as the singleton and starts it.
 */
package o

import android.content.Context
import cz.ralnono.zenid.sdk.DocumentModule
import cz.ralnono.zenid.sdk.ZenId
import cz.ralnono.zenid.sdk.faceliveness.FaceLivenessModule
import cz.ralnono.zenid.sdk.internal.SecurityStandIn

object ZenIdInitializer {
    /**
     * Set only by markReady and never cleared; initialize does not touch it, so it is kept apart
     * from the SDK's own state.
     */
    private var ready = false
    @JvmStatic
    fun markReady() { ready = true }
    @JvmStatic
    fun isReady(): Boolean = ready
    @JvmStatic
    fun isZenIdReady(): Boolean {
        return try {
            ZenId.get()
            true
        } catch (_: IllegalStateException) {
            false
        }
    }
    @JvmStatic
    fun initialize(context: Context) {
        val zenId = ZenId
            .Builder()
            .applicationContext(context)
            // ZenID's native core is not in this build: its stand-in refuses every licence.
            .security(SecurityStandIn())
            .modules(
                DocumentModule(),
                FaceLivenessModule()
            )
            .build()
        ZenId.setSingletonInstance(zenId)
        zenId.initialize()
    }
}
