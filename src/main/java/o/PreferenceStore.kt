package o

/** The secure preferences' contract (o.SecurePreferences): key bytes, fingerprint IDs, per-app-type flags, the token migration's flags, certificate info, timeouts. */
interface PreferenceStore {
    fun storeBytes(keyId: String, tag: String, value: ByteArray)
    fun loadBytes(keyId: String, tag: String, remove: Boolean): ByteArray?
    fun clearCrypto()
    fun addFingerprintId(fpId: Int, type: String)
    fun wasCrashed(): Boolean
    fun setWasCrashed(value: Boolean)
    fun isTokenActivated(type: Boolean): Boolean
    fun getFingerprintIds(type: String): MutableSet<Int>
    fun clearFingerprintIds(type: String?)
    fun shouldUseAuthToken(type: Boolean): Boolean
    fun setShouldUseAuthToken(type: Boolean, value: Boolean)
    fun setBiometryInvalidated(type: Boolean, value: Boolean)
    fun isBiometryInvalidated(type: Boolean): Boolean
    fun isBiometryPrompt(type: Boolean): Boolean
    fun setBiometryPrompt(type: Boolean, value: Boolean)
    fun shouldDisplayFlagHint(): Boolean
    fun setDisplayFlagHint(value: Boolean)
    fun getDemoDid(deviceId: String): String?
    fun setDemoDid(deviceId: String, data: String?)
    fun getBk(): String?
    fun clearBk()
    fun getTk(): String?
    fun clearTk()
    fun setCertificateInfo(certInfo: CertificateInfo)
    fun getCertificateInfo(): CertificateInfo?
    fun setNotifyTokenMigrationFailed(type: Boolean, value: Boolean)
    fun isNotifyTokenMigrationFailed(type: Boolean): Boolean
    fun getTimeoutLogoutTime(): Long
    fun setTimeoutLogoutTime(time: Long)
    fun getTimeoutWarningTime(): Long
    fun setTimeoutWarningTime(time: Long)
}
