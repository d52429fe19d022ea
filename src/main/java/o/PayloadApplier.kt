/*
 * Callback that applies a received Payload to the ConfigProvider and then saves through
 * LogFileManager with the stored flag and text.
 */
package o

import app.ConfigProvider

class PayloadApplier(
    private val provider: ConfigProvider,
    private val manager: LogFileManager,
    private val flag: Boolean,
    private val text: String
) : (Payload<*>) -> Unit {
    override fun invoke(p1: Payload<*>) {
        applyPayload(p1)
    }

    fun applyPayload(payload: Payload<*>) {
        provider.applyPayload(payload)
        // The save follows the apply, so it runs after the provider has taken the payload.
        LogFileManager.save(manager, flag, text)
    }
}
