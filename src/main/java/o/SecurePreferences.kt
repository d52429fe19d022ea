/*
 * Keeps app settings in a main preference store and three encrypted stores: certificate data, byte
 * values for crypto keys, and per-type sets of fingerprint ids. Constructing the class runs
 * one-time migrations. Legacy fingerprint flags set to true are passed to the application's
 * FingerprintHost and deleted, and certificate strings move from the certificate store into the
 * main store under new keys. Many accessors use a Boolean argument to choose between two key
 * names, and they read with a false or null default.
 */
package o

import android.content.Context
import android.content.SharedPreferences
import java.util.Locale

class SecurePreferences(context: Context) : BasePreferences(context), PreferenceStore {
    /**
     * Opened eagerly because the init block migrates values out of it. Errors go to the
     * application object, which must implement FingerprintHost, or the cast throws when an error
     * is reported.
     */
    private val certPrefs = EncryptedPrefs.open(context, "CertificatePreferences", false, false) { error ->
        (context.applicationContext as FingerprintHost).reportError(error)
    }

    private val cryptoPrefs = EncryptedPrefs.open(context, "CryptoKeysPreferences", false, false) { error ->
        (context.applicationContext as FingerprintHost).reportError(error)
    }

    /**
     * Opened only on the first fingerprint-id call, so constructing the class does not open this
     * store.
     */
    private val notificationPrefs by lazy {
        EncryptedPrefs.open(context, "NotificationPreferences", false, false) { error ->
            (context.applicationContext as FingerprintHost).reportError(error)
        }
    }

    /**
     * Each legacy flag is forwarded and removed only when it is true. A stored false or a missing
     * flag is left in place, so later constructions find nothing to forward once the flags are
     * gone.
     */
    init {
        if (prefs().getBoolean("SETTINGS_FINGERPRINT0", false)) {
            (appContext().applicationContext as FingerprintHost).setFingerprintSettings0(true)
            prefs().editor().remove("SETTINGS_FINGERPRINT0").apply()
        }

        if (prefs().getBoolean("fngSg", false)) {
            (appContext().applicationContext as FingerprintHost).setFingerprintSettings1(true)
            prefs().editor().remove("fngSg").apply()
        }

        if (prefs().getBoolean("SETTINGS_FINGERPRINT1", false)) {
            (appContext().applicationContext as FingerprintHost).setFingerprintSettings2(true)
            prefs().editor().remove("SETTINGS_FINGERPRINT1").apply()
        }

        if (prefs().getBoolean("fngSg1", false)) {
            (appContext().applicationContext as FingerprintHost).setFingerprintSettings3(true)
            prefs().editor().remove("fngSg1").apply()
        }

        // When the old key is absent from certPrefs the call does nothing, so these four moves are
        // harmless on every construction.
        migratePreference("credentialID", "digitalCertificate/credentialId", certPrefs)
        migratePreference("certificatePassword", "digitalCertificate/certificatePassword", certPrefs)
        migratePreference("certExpiryDate", "digitalCertificate/expiryDate", certPrefs)

        migratePreference(
            "lastESignCertificateValidityCheckDate",
            "digitalCertificate/certificateValidityCheckDate",
            certPrefs
        )
    }

    /**
     * The key is keyId and tag joined with no separator; for example, keyId "k1" and tag "iv" give
     * "k1iv".
     */
    override fun storeBytes(keyId: String, tag: String, value: ByteArray) {
        cryptoPrefs.editor().storeBytes(keyId + tag, value).apply()
    }

    override fun loadBytes(keyId: String, tag: String, remove: Boolean): ByteArray? {
        val keyTag = keyId + tag

        // Read before the optional removal, so the caller still receives the value it deletes.
        val value = cryptoPrefs.getBytes(keyTag)

        if (remove)
            cryptoPrefs.editor().remove(keyTag).apply()

        return value
    }

    override fun clearCrypto() {
        // Wipes every entry for all key ids and tags, and leaves the other stores alone.
        cryptoPrefs.editor().clear().apply()
    }

    override fun setPreference(key: String, value: String?) {
        super.setPreference(key, value)

        when (key) {
            "fingerprint/login",
            "fingerprint/payment",
            "fingerprint/token",
            "fingerprint/tokenPayment" -> {
                // Pairs the keys: login and payment get login = true, token and tokenPayment get
                // login = false, and that flag also picks which fingerprint id is fetched.
                val login = key == "fingerprint/login" || key == "fingerprint/payment"

                val context = appContext().applicationContext as FingerprintHost

                // Any value other than a case-insensitive "true", null included, counts as
                // switching the feature off.
                if (value?.toBoolean() != true) {
                    if (login && key == "fingerprint/login") {
                        val otherKey = "fingerprint/payment"
                        // The token and id are written only when the partner key is also off.
                        // Setting payment to "false" while login holds "true" writes nothing, but
                        // an absent login, read as "", lets the write happen.
                        if (prefs().getString(otherKey, "")?.toBoolean() != true) {
                            BinaryStore.put(context.getFingerprintToken(),
                                    context.getFingerprintId(login).toString())
                        }
                    } else if (login && key == "fingerprint/payment") {
                        val otherKey = "fingerprint/login"
                        if (prefs().getString(otherKey, "")?.toBoolean() != true) {
                            BinaryStore.put(context.getFingerprintToken(),
                                    context.getFingerprintId(login).toString())
                        }
                    } else if (!login && key == "fingerprint/token") {
                        val otherKey = "fingerprint/tokenPayment"
                        if (prefs().getString(otherKey, "")?.toBoolean() != true) {
                            BinaryStore.put(context.getFingerprintToken(),
                                    context.getFingerprintId(login).toString())
                        }
                    } else if (!login && key == "fingerprint/tokenPayment") {
                        val otherKey = "fingerprint/token"
                        if (prefs().getString(otherKey, "")?.toBoolean() != true) {
                            BinaryStore.put(context.getFingerprintToken(),
                                    context.getFingerprintId(login).toString())
                        }
                    }
                }
            }
        }
    }

    override fun addFingerprintId(fpId: Int, type: String) {
        val typeL = type.lowercase(Locale.getDefault())

        // Lowercased with the default locale, matching getFingerprintIds, so "Login" and "login"
        // share one set.
        val set = getFingerprintIds(typeL)

        // The set is a new copy built from the stored strings, so adding here changes only the
        // copy. An id that is already present is absorbed.
        set.add(fpId)

        // Ids are stored as strings; for example, ids 3 and 7 become {"3", "7"}.
        notificationPrefs.edit().putStringSet(typeL, set.map { it.toString() }.toSet()).apply()
    }

    override fun wasCrashed(): Boolean = prefs().getBoolean("wasCrashed", false)

    override fun setWasCrashed(value: Boolean) {
        prefs().editor().putBoolean("wasCrashed", value).apply()
    }

    /**
     * true reads the key without the "2" suffix and false reads the one with it; an unset key
     * means false.
     */
    override fun isTokenActivated(type: Boolean): Boolean {
        val key = if (type) "hr.telleza.android.TOKEN_ACTIVATED" else "hr.telleza.android.TOKEN_ACTIVATED2"
        return prefs().getBoolean(key, false)
    }

    override fun getFingerprintIds(type: String): MutableSet<Int> {
        // Entries that do not parse as Int are dropped, and a missing key yields an empty set.
        // Either way the caller gets a new mutable set.
        val t = notificationPrefs.getStringSet(type.lowercase(Locale.getDefault()), null)?.map {
            try {
                it.toInt()
            } catch (e: Exception) {
                null
            }
        }?.filterNotNull()?.toMutableSet() ?: mutableSetOf()

        return t
    }

    override fun clearFingerprintIds(type: String?) {
        // A non-null type removes only that type's set, while null clears every set in the
        // notification store.
        if (type != null) {
            notificationPrefs.edit().remove(type.lowercase(Locale.getDefault())).apply()
        } else {
            notificationPrefs.edit().clear().apply()
        }
    }

    /**
     * true selects the Banking key and false the MToken key; both default to false.
     */
    override fun shouldUseAuthToken(type: Boolean): Boolean {
        val key = if (type) "shouldUseAuthTokenBanking" else "shouldUseAuthTokenMToken"
        return prefs().getBoolean(key, false)
    }

    override fun setShouldUseAuthToken(type: Boolean, value: Boolean) {
        val key = if (type) "shouldUseAuthTokenBanking" else "shouldUseAuthTokenMToken"
        prefs().editor().putBoolean(key, value).apply()
    }

    override fun setBiometryInvalidated(type: Boolean, value: Boolean) {
        val key = if (type) "biometryInvalidatedBanking" else "biometryInvalidatedToken"
        prefs().editor().putBoolean(key, value).apply()
    }

    override fun isBiometryInvalidated(type: Boolean): Boolean {
        val key = if (type) "biometryInvalidatedBanking" else "biometryInvalidatedToken"
        return prefs().getBoolean(key, false)
    }

    override fun isBiometryPrompt(type: Boolean): Boolean {
        val key = if (type) "biometryPromptBanking" else "biometryPromptToken"
        return prefs().getBoolean(key, false)
    }

    override fun setBiometryPrompt(type: Boolean, value: Boolean) {
        val key = if (type) "biometryPromptBanking" else "biometryPromptToken"
        prefs().editor().putBoolean(key, value).apply()
    }

    override fun shouldDisplayFlagHint(): Boolean {
        return prefs().getBoolean("displayFlagHintMigration", false)
    }

    override fun setDisplayFlagHint(value: Boolean) {
        prefs().editor().putBoolean("displayFlagHintMigration", value).apply()
    }

    override fun getDemoDid(deviceId: String): String? {
        // The prefix is joined straight to deviceId, so "abc" reads "demoDIDabc".
        return prefs().getString("demoDID$deviceId", null)
    }

    override fun setDemoDid(deviceId: String, data: String?) {
        prefs().editor().putString("demoDID$deviceId", data).apply()
    }

    override fun getBk(): String? {
        return prefs().getString("bk", null)
    }

    override fun clearBk() {
        prefs().editor().putString("bk", null).apply()
    }

    override fun getTk(): String? {
        return prefs().getString("tk", null)
    }

    override fun clearTk() {
        prefs().editor().putString("tk", null).apply()
    }

    override fun setCertificateInfo(certInfo: CertificateInfo) {
        // The format is marker 1, id, a T/F flag and the parts joined by "!#!", all separated by
        // "#!#". For example, id "A", flag true and parts [x, y] give "1#!#A#!#T#!#x!#!y".
        prefs().editor().putString("certificateInfo", "1#!#" + certInfo.id + "#!#" + (if (certInfo.flag) "T" else "F") + "#!#" + certInfo.parts.joinToString("!#!")).apply()
    }

    override fun getCertificateInfo(): CertificateInfo? {
        // A stored string that cannot be parsed returns null, just like a missing one.
        return prefs().getString("certificateInfo", null)?.let { parseCertificateInfo(it) }
    }

    override fun setNotifyTokenMigrationFailed(type: Boolean, value: Boolean) {
        // The Boolean is appended as text, giving keys that end in "true" or "false".
        prefs().editor().putBoolean("notifyTokenMigrationFailed$type", value).apply()
    }

    override fun isNotifyTokenMigrationFailed(type: Boolean): Boolean {
        return prefs().getBoolean("notifyTokenMigrationFailed$type", false)
    }

    // The flag is consulted, but both variants use the same default.
    override fun getTimeoutLogoutTime(): Long {
        return prefs().getLong("timeoutLogoutTime", if (AppConfig.DEBUG_TIMEOUT) 30_000L else 30_000L)
    }

    override fun setTimeoutLogoutTime(time: Long) {
        prefs().editor().putLong("timeoutLogoutTime", time).apply()
    }

    override fun getTimeoutWarningTime(): Long {
        // The 150,000 default applies only when nothing was stored, and it is five times the
        // logout default.
        return prefs().getLong("timeoutWarningTime", if (AppConfig.DEBUG_TIMEOUT) 150_000L else 150_000L)
    }

    override fun setTimeoutWarningTime(time: Long) {
        prefs().editor().putLong("timeoutWarningTime", time).apply()
    }

    // Moves a legacy value to its new key in the main preferences.
    private fun migratePreference(key: String, newKey: String, prefs: SharedPreferences) {
        val v = prefs.getString(key, null)
        if (v != null) {
            // When the source is a separate store, the new key is written and applied on the main
            // store before the source removal is applied. When the source is the main store, the
            // rename happens in one edit.
            val editor = prefs.edit().remove(key)
            if (prefs !== prefs()) {
                prefs().editor().putString(newKey, v).apply()
            } else {
                editor.putString(newKey, v)
            }
            editor.apply()
        }
    }

    companion object {
        /**
         * Chunk 0, the marker, is ignored. With fewer than four chunks an index throws, and the
         * exception becomes null. An empty parts list was saved as "" and reads back as one empty
         * string.
         */
        private fun parseCertificateInfo(str: String) = try {
            val chunks = str.split("#!#")
            val ci = CertificateInfo(
                id = chunks[1],
                flag = chunks[2] == "T",
                parts = chunks[3].split("!#!").toMutableList()
            )
            ci
        } catch (e: Exception) {
            null
        }
    }
}
