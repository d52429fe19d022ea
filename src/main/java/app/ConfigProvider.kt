package app

import android.content.Context

/** The app's settings that screens read: the rows the security settings show, in order (SecuritySettingsFragment's row ids). */
class ConfigProvider private constructor() {

    fun securitySettings(): SecuritySettings = SecuritySettings(listOf(1, 2, 3, 4, 5, 6))

    /** The settings the bank's server sent last (o.PayloadApplier). */
    var payload: o.Payload<*>? = null
        private set

    fun applyPayload(payload: o.Payload<*>) {
        this.payload = payload
    }

    class SecuritySettings(private val ids: List<Int>) {
        fun itemIds(): List<Int> = ids
    }

    companion object {
        fun from(context: Context): ConfigProvider = ConfigProvider()
    }
}
