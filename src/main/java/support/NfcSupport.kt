@file:JvmName("NfcSupport")

package support

import android.content.Context
import android.nfc.NfcManager

/**
 * Returns true if the device has an NFC adapter.
 */
internal fun isNfcAvailable(context: Context): Boolean {
    val nfcManager: NfcManager =
        context.getSystemService(Context.NFC_SERVICE) as NfcManager
    // True even when NFC is switched off; only a missing adapter gives false.
    return nfcManager.defaultAdapter != null
}
