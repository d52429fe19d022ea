package support

import android.content.Context
import android.content.SharedPreferences
import android.os.Handler
import android.os.Looper

/** The components registered by their type; support.OptionalComponentCheck asks for an optional one. */
object ComponentLookup {
    private val components = HashMap<Class<*>, Any>()

    @JvmStatic
    fun register(type: Class<*>, component: Any) {
        components[type] = component
    }

    @JvmStatic
    fun find(type: Class<*>): Any? = components[type]
}

/** A component the app runs without where none is registered (support.OptionalComponentCheck). */
interface OptionalComponent

/** The app's host (its application context): its startup work (support.HostStartupJob) and preferences. */
interface AppHost {
    val initializer: HostInitializer
}

/** The host's startup work. */
fun interface HostInitializer {
    fun initialize()
}

/** The app's shared preferences, opened once on the host's context (support.PreferencesProvider). */
object AppPreferences {
    private var instance: SharedPreferences? = null

    @JvmStatic
    @Synchronized
    fun getInstance(host: AppHost): Any = instance
        ?: (host as Context).getSharedPreferences("app_preferences", Context.MODE_PRIVATE).also { instance = it }
}

/** The state of an observed node. */
enum class NodeState { IDLE, ACTIVE, DONE }

/** A node whose state changes reach its listeners (support.NodeChangeListener). */
class ObservedNode {
    fun interface ChangeListener {
        fun onChanged(node: ObservedNode, oldState: NodeState, newState: NodeState)
    }

    private val listeners = ArrayList<ChangeListener>()

    var state: NodeState = NodeState.IDLE
        set(value) {
            val old = field
            field = value
            if (old != value) listeners.toList().forEach { it.onChanged(this, old, value) }
        }

    fun addListener(listener: ChangeListener) {
        listeners.add(listener)
    }
}

/** Hands a changed node to a container's callback. */
object ChangeDispatcher {
    @JvmStatic
    fun dispatch(callback: ItemContainer.Callback?, node: ObservedNode) {
        callback?.onNodeChanged(node)
    }
}

/** A request that support.SerializationTask runs on its coordinator's handler. */
class TaskRequest(@JvmField val data: Any?, private val action: (Any?) -> Unit) {
    fun run() = action(data)
}

/** Checks a request's data before it runs. */
object DataChecks {
    @JvmStatic
    fun check(data: Any?) {
        requireNotNull(data) { "A request carries no data" }
    }
}

/** The handler's state between requests. */
class TaskState {
    var handled = 0
        private set
    var last: TaskRequest? = null
        private set

    fun reset() {
        handled = 0
        last = null
    }

    fun record(request: TaskRequest) {
        handled++
        last = request
    }
}

/** Runs requests on its looper (the main one by default), pending work first. */
class TaskHandler(looper: Looper = Looper.getMainLooper()) : Handler(looper) {
    private val state = TaskState()

    fun getState(): TaskState = state

    /** Work runs on the handler's own thread. */
    fun prepare() {
        check(looper.isCurrentThread) { "Not on the handler's thread" }
    }

    fun flush() {
        removeCallbacksAndMessages(null)
    }

    fun handle(request: TaskRequest) {
        state.record(request)
        request.run()
    }
}

/** Owns the handler that its requests (support.SerializationTask) run on. */
class TaskCoordinator {
    private val handler by lazy { TaskHandler() }

    companion object {
        @JvmStatic
        fun getHandler(coordinator: TaskCoordinator): TaskHandler = coordinator.handler
    }
}
