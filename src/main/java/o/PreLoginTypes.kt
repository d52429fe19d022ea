package o

import android.graphics.Bitmap
import android.util.Base64

// The types of o.PreLoginManager, the pre-login feature's loader (its images, timeouts, tokens and binaries).
// It names several of them as other classes of the tree are named (ImageSource, TokenStore, HostActivity, EventLogger,
// TokenEncoder): it imports these under those names. Nothing in the first commit makes a manager or its stores; its
// switches are hidden values (o.PreLoginFlags), so a manager's start ends there.

/** What the pre-login screens ask the manager. */
interface PreLoginSource {
    fun isPreLoginEnabled(): Boolean
    fun resetLogin()
    fun isStarted(): Boolean
    fun markStarted()
    fun isReady(): Boolean
    fun isActive(flag: Boolean): Boolean
    fun getToken(): String?
    fun setToken(token: String)
    fun needsRefresh(): Boolean
    fun getImages(): List<ImageEntry>
    suspend fun loadBitmap(key: String?): Bitmap?
    fun saveImages()
    fun clearState()
    fun getPendingItems(): List<ReportPayload>
    fun getAllItems(): List<ReportPayload>
    fun getFailedReports(): List<ReportBuilder>
}

/** The pre-login settings: its state, the two sides' tokens and flags, timeouts and image timestamps. */
interface PreLoginSettings {
    fun applyLogin(result: LoginResponses.Result)
    fun getPendingToken(): String?
    fun getToken1(): String?
    fun getToken2(): String?
    fun clearTokens()
    fun clearPending()
    fun setSaved(primary: Boolean, saved: Boolean)
    fun isEnabled(): Boolean
    fun resetState(state: Boolean)
    fun isActive(flag: Boolean): Boolean
    fun needsRefresh(): Boolean
    fun clearState()
    fun setPopupTimeout(millis: Long)
    fun setInactivityTimeout(millis: Long)
    fun setTimestamp(key: String?, millis: Long)
    fun getTimestamp(key: String?): Long
    fun isRefreshed(primary: Boolean): Boolean
    fun setRefreshed(primary: Boolean, refreshed: Boolean)
}

/** The stored images: read one, save a Base64 image under a name, keep a list of files. */
interface ImageStore {
    fun loadBitmap(fileName: String, fromCache: Boolean): Bitmap?
    fun saveFiles(fileNames: List<String>)
    fun save(base64: String?, fileName: String, folder: String, overwrite: Boolean)
}

/** The loaded configuration and its images (by id, as Base64), and a side's reports. */
interface ReportStore {
    fun getAllReports(): List<ConfigEntry>
    fun getPendingReports(): List<ConfigEntry>
    fun getBytes(id: String): String?
    fun getReportsFor(primary: Boolean): Boolean
}

/** The manager's token, images and report items. */
interface PreLoginStore {
    fun getToken(): String?
    fun setToken(token: String)
    fun getImages(): List<ImageEntry>
    fun getPendingItems(): List<ReportPayload>
    fun getAllItems(): List<ReportPayload>
    fun getFailedItems(): List<ReportBuilder>
}

interface PreLoginLogger {
    fun log(message: String)
}

/** The manager's host: its two sides (set, enabled, requested, their registries, values and tokens) and its timer. */
interface PreLoginHost {
    fun isSet(primary: Boolean): Boolean
    fun setTimer(seconds: Int)
    fun primaryRegistry(): PreLoginRegistry
    fun secondaryRegistry(): PreLoginRegistry
    fun valueFor(primary: Boolean): Any?
    fun tokenFor(primary: Boolean): String?
    fun isPrimaryEnabled(): Boolean
    fun isPrimaryRequested(): Boolean
    fun isSecondaryEnabled(): Boolean
    fun isSecondaryRequested(): Boolean
    fun clearFlag(primary: Boolean)

    /** The login answer for two keys (o.LoginResponses), null when there is none. */
    fun fetchLogin(keyA: String, keyB: String): LoginResponses.Result?

    /** A named store (o.StoreFactory). */
    fun openStore(name: String, encrypted: Boolean): PreLoginPrefs
}

/** A side's registry: its file and the values it holds. */
interface PreLoginRegistry {
    fun file(): File
    operator fun get(value: String): Any?

    interface File {
        fun createFid(host: PreLoginHost): Any
        fun save(host: PreLoginHost, value: String)
        fun save(host: PreLoginHost, first: Boolean, second: Boolean)
        fun holds(host: PreLoginHost, value: String): Boolean
        fun store(value: String)
    }
}

/** A named store of texts. */
interface PreLoginPrefs {
    fun edit(): Editor

    interface Editor {
        fun put(key: String, value: String): Editor
        fun apply()
    }
}

class ImageEntry
class ReportPayload
class ReportBuilder

/** The pre-login feature's switches and keys: hidden values, not in this build. */
object PreLoginFlags {
    private fun hidden(): Nothing = throw IllegalStateException("The pre-login flags are hidden values not in this build")

    fun getKeyA(): String? = hidden()
    fun getKeyB(): String? = hidden()
    fun shouldShowLogin(): Boolean = hidden()
    fun isRegistered(): Boolean = hidden()
    fun shouldSaveTokens(): Boolean = hidden()
    fun shouldStoreTokens(): Boolean = hidden()
    fun shouldSaveBinaries(): Boolean = hidden()

    @JvmStatic
    fun dispatch(args: Array<Any?>, i: Int, j: Int, k: Int): Any =
        throw IllegalStateException("The hidden call $i/$j is not in this build")
}

/** A flag of the platform: a hidden value, not in this build. */
object OsFlags {
    val trialFlag: Boolean get() = throw IllegalStateException("The hidden flag is not in this build")
}

/** The hidden check of a file id: not in this build. */
object FidCheck {
    @JvmStatic
    fun check(args: Array<Any?>, i: Int, j: Int, k: Int): Any =
        throw IllegalStateException("The hidden call $i/$j is not in this build")
}

/** The hidden readiness flag: not in this build. */
object ReadyFlags {
    @JvmStatic
    fun dispatch(args: Array<Any?>, i: Int, j: Int, k: Int): Any =
        throw IllegalStateException("The hidden call $i/$j is not in this build")
}

/** The login answer of the pre-login keys, from the host. */
object LoginResponses {
    class Result(val token: Any?, val flag: Any?, val items: List<Any?>)

    fun fetch(host: PreLoginHost, keyA: String, keyB: String): Result? = host.fetchLogin(keyA, keyB)
}

/** Opens the host's named stores. */
object StoreFactory {
    fun create(host: PreLoginHost, name: String, encrypted: Boolean): PreLoginPrefs = host.openStore(name, encrypted)
}

/** A token as it is kept in a store: Base64 of its UTF-8 bytes. */
object PreLoginTokenEncoder {
    fun encode(token: String): String = Base64.encodeToString(token.toByteArray(), Base64.NO_WRAP)
}

/** The value of [key] in a loaded configuration, null when absent. */
fun List<ConfigEntry>.findValue(key: String): String? = firstOrNull { it.key == key }?.value
