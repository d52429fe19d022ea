package o

import android.content.Context
import javax.crypto.Mac
import org.joda.time.DateTime

// The names o.SessionDataCollector uses: its base, the stores its restore fills, the NFC check and the
// timestamp it reads. Not Firebase Crashlytics' DataCollectionArbiter (one FirebaseApp argument, no session state).

/**
 * A collector of session data: [read] puts the app's values into a session's state, [restore] takes them back, and
 * [createMac]/[read] make the keyed MAC the state is signed with. The application is its provider, the value
 * listener its crash listener, [ids] the user's ids.
 */
abstract class DataCollectionArbiter(
    private val app: InstallerPackageNameProvider,
    protected val listener: ValueEventSource,
    protected val valueProvider: CurrentValueProvider,
    protected val ids: Array<String?>,
    protected val host: InstallerPackageNameProvider,
) {
    /** The application's context: the provider is the application (InstallerPackageNameProvider.from). */
    fun context(): Context = app as Context

    open fun read(data: SessionState, name: String) {}

    open fun restore(data: SessionState, name: String, e: Exception?) {}

    abstract fun write(data: SessionState, name: String)

    abstract fun afterRestore(data: SessionState, name: String)

    abstract fun createMac(algorithm: String): Mac

    abstract fun read(algorithm: String): Mac
}

/** Whether the device has NFC (support.isNfcAvailable on the application). */
object NfcSupport {
    fun read(provider: InstallerPackageNameProvider): Boolean = support.isNfcAvailable(provider as Context)
}

/** The tags whose data is to be refreshed, as a restored session names them. */
object RefreshTagRegistry {
    private val tags: MutableSet<String> = LinkedHashSet()

    fun pendingTags(): MutableSet<String> = tags
}

/** The cached key-value pairs a restored session brings. */
object CachePairStore {
    private val pairs: MutableMap<String, String> = HashMap()

    fun pairs(): MutableMap<String, String> = pairs
}

/** An instant in ms: a number of ms, or an ISO-8601 date-time. */
class DateTimeStamp(val millis: Long) {
    constructor(text: String) : this(text.toLongOrNull() ?: DateTime.parse(text).millis)

    companion object {
        fun now(): DateTimeStamp = DateTimeStamp(System.currentTimeMillis())
    }
}
