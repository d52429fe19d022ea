/*
 * Forwards a license key to the Microblink SDK, using the context given at construction.
 */
package support

import android.content.Context
import com.microblink.MicroblinkSDK

class MicroblinkLicenseSetter(private val context: Context) : LicenseSink {
    override fun setLicenseKey(licenseKey: String) {
        MicroblinkSDK.setLicenseKey(licenseKey, context)
    }
}
