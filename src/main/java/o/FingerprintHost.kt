package o

import java.io.File

/** What o.SecurePreferences asks of the application: its stores' errors, the legacy fingerprint settings, the fingerprint IDs and token file. */
interface FingerprintHost {
    fun reportError(error: Exception)
    fun setFingerprintSettings0(value: Boolean)
    fun setFingerprintSettings1(value: Boolean)
    fun setFingerprintSettings2(value: Boolean)
    fun setFingerprintSettings3(value: Boolean)
    fun getFingerprintToken(): File
    fun getFingerprintId(login: Boolean): Int
}
