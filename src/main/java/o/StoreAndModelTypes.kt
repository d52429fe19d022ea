package o

import android.content.res.Resources
import com.fasterxml.jackson.core.JsonFactory
import com.fasterxml.jackson.core.JsonGenerator

/**
 * Types that files of package o name, written from their callers.
 */

/**
 * A secure key-value store whose edits are gathered by an [Editor] and written by [persist]
 * (o.ReadLaunchAction collects them, o.ReadSuspendAction persists them off the main thread).
 */
open class SecureStore {
    private val values = LinkedHashMap<String, Any?>()

    /** The changes one editor gathered: values to write (a null value removes its key). */
    class Changes(val entries: Map<String, Any?>)

    /** Gathers changes to [store]; [collectChanges] hands them over and starts a new batch. */
    open class Editor(val store: SecureStore) {
        private val pending = LinkedHashMap<String, Any?>()

        fun collectChanges(): Changes = synchronized(pending) {
            Changes(LinkedHashMap(pending)).also { pending.clear() }
        }
    }

    @Synchronized
    open fun persist(changes: Changes) {
        for ((key, value) in changes.entries) {
            if (value == null) values.remove(key) else values[key] = value
        }
    }
}

/** A request's key-value data entry (o.RequestWriter, o.SignedRequestWriter). */
typealias DataEntry = support.DataEntry

/** The JSON-RPC client that request writers such as o.RequestWriter write their envelope through. */
interface ApiClient {
    fun jsonFactory(): JsonFactory
    fun beginRequest(method: String, generator: JsonGenerator)
    fun headers(): Map<String, String>
    fun writeHeaders(headers: Map<String, String>, generator: JsonGenerator)
    fun writeDataEntry(entry: DataEntry, generator: JsonGenerator)
    fun endRequest(generator: JsonGenerator)
    /** The tracer that signs a request (o.SignedRequestWriter). */
    fun signer(): RequestSigner
    /** Sets a header written after the request, such as its "shmac" signature. */
    fun setHeader(name: String, value: String)
}

/** The application as o.ResourceServiceDefinition needs it; used only as a type. */
interface ApplicationHost

/** The app's resource service, bound in Koin by o.ResourceServiceDefinition; used only as a type. */
interface ResourceService

/** The resource service over the application and its resources. */
class ResourceServiceImpl(val host: ApplicationHost, val resources: Resources) : ResourceService

/** The data a parcelled o.RadioItem carries; used only as a type. */
interface RadioItemData : ParcelableModel

/** The interactive value presenter that o.ReflectiveInvokeLambda keys its values by; used only as a type. */
interface ValuePresenter

/** A model of an interactive element (o.ReflectiveInvokeLambda); used only as a type. */
interface InteractiveModel

/** The view of an interactive value (o.ReflectiveInvokeLambda); used only as a type. */
interface ValueView

/** A boolean element's model: the models of its id and of its button. */
interface BooleanModel {
    val idModel: InteractiveModel?
    val buttonModel: InteractiveModel?
}
