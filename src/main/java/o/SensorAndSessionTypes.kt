package o

import android.graphics.PointF
import org.koin.android.ext.android.getKoinScope
import java.io.Closeable

// Types that files of package o name and that the first commit lacks; written from their
// callers, each with only the members called.

/** Owner of a [SafeRunnable]: the exception handler its failures go to. */
class TaskOwner(@JvmField val exceptionHandler: ExceptionHandler) {
    fun interface ExceptionHandler {
        fun handleException(e: Exception)
    }
}

/** Installer of a [ServiceConfig]'s package (a type only). */
class InstallSource

/** Maps a point, as [SortedBounds.transform] does with each corner. */
fun interface PointTransform {
    fun mapPoint(point: PointF): PointF
}

/** A topic that [Subscriber] subscribes to (a type only). */
class Topic

/** Session data that [SessionBinding] binds (a type only). */
class StaticSessionData

/** A component and a record that [SessionDataProvider] looks up (types only). */
interface SessionComponent
class SessionRecord

/** A shape handed to [ShapeListener] (a type only). */
class Shape

/** Gives [SnapshotElement] its order; the snapshot and visitor it is applied with (types only). */
interface Ordered
class Snapshot
class Nodes {
    interface Visitor
}

/** The item and listener of [Stateful] (types only). */
class StateItem
class StateHost {
    interface Listener
}

/** In and out types of [SettingsFactory] (types only). */
class MappingConfig
class RendererFactory
class ResolvedSettings

/** Core and settings of a [ScanEngine]; closing the engine closes its core. */
interface EngineCore : Closeable
class Settings

/** Marks classes the recognizer keeps. */
annotation class KeepForRecognizer

/** What [StrategySelector] picks by version. */
interface Strategy
class DefaultStrategy : Strategy
class VersionOneStrategy : Strategy

/** Entry, options and failure of a [ScannerStore]. */
class ScannerEntry
class ScannerOptions
class ScannerStoreException(message: String? = null) : Exception(message)

/** Takes the three-axis samples [SensorThread] makes from sensor events. */
interface SensorProcessor {
    fun isStopped(): Boolean
    fun process(sample: SensorSample)
}

/** One sensor event: sensor type, its three values and when it was handled. */
class SensorSample(val type: Int, val x: Float?, val y: Float?, val z: Float?, val time: Long?)

/** A server action whose type name is [actionType] (o.ShareAction, which keeps its own private actionName). */
abstract class ResponseAction : model.Action {
    constructor() : super()
    constructor(parcel: android.os.Parcel) : super(parcel)

    abstract fun actionType(): String

    override val typeName: String get() = actionType()
}

/** A server action whose type name is [Mode] and whose required-field check is [prepare] (o.SilentProtectedMode). */
abstract class BaseMode : ActionBase {
    constructor() : super()
    constructor(parcel: android.os.Parcel) : super(parcel)

    abstract val Mode: String

    override val actionName: String get() = Mode

    open fun prepare() = validate()
}

/** The label of the picker that o.ScanScreenActionMultiActions offers its actions in; it parcels no fields. */
class PickerLabel : ParcelableModel {
    override fun writeToParcel(dest: android.os.Parcel, flags: Int) {}

    companion object {
        @JvmField
        val CREATOR = object : android.os.Parcelable.Creator<PickerLabel> {
            override fun createFromParcel(source: android.os.Parcel) = PickerLabel()
            override fun newArray(size: Int) = arrayOfNulls<PickerLabel>(size)
        }
    }
}

/** The app service that o.ServiceResolver resolves: the app's own [app.AppService]. */
typealias AppService = app.AppService

/** The Koin scope tied to an Android component (its activity or fragment scope, else the root scope). */
object ScopeAccess {
    @JvmStatic
    @OptIn(org.koin.core.annotation.KoinInternalApi::class)
    fun scopeOf(callbacks: android.content.ComponentCallbacks): org.koin.core.scope.Scope =
        callbacks.getKoinScope()
}

/** The included bindings and the data of o.SessionDataBinding (types only). */
class EmbeddedBinding
class WindowBinding
class StaticSessionDataAppData

/** A pool of o.SimplePool: the callback gets each item the full pool evicts. */
interface Pool<T> {
    fun interface RemovalCallback<T> {
        fun onRemoved(item: T)
    }
}

/** A text of a scan screen and the scan result it may show (o.ScreenContentProvider; types only). */
class ScreenText
class ScanResultData

/** What o.SessionHost hands out and extends (types only). */
interface ComponentOwner
interface LifecycleHost
class HostFragmentManager
class Session
class SessionHandle
class CurrentSession
class PlatformInfo

/** The state holder o.StateRegistry implements: its current state and adding and removing observers. */
abstract class resetAnalyticsData {
    abstract fun read(): setConsent
    abstract fun IconCompatParcelizer(observer: getSessionId)
    abstract fun RemoteActionCompatParcelizer(observer: getSessionId)
}

/** An observer of o.StateRegistry: told each new state. */
fun interface getSessionId {
    fun IconCompatParcelizer(state: setConsent)
}

/** The owner o.StateRegistry holds weakly (a type only). */
interface getFirebaseInstanceId

/** The states of o.StateRegistry; it starts INITIALIZED. */
enum class setConsent { INITIALIZED }
