package o

import android.os.Bundle
import java.util.concurrent.Executor

// The flag loader whose steps o.LocationRequest (its provider query), o.FlagLoadTask (its load task) and
// o.FlagRefreshCheck (its refresh check) run. Nothing in the first commit makes a loader or a provider
// client: what a loader does at each step (load, handleResult, schedule, its key) is left to a subclass.

/** A loader of a named provider's values: what decides a refresh, the pending work, and whether one is scheduled. */
abstract class wrap(
    @JvmField val provider: getSnippet,
    @JvmField val write: Executor,
    @JvmField val condition: FlagSupplier<Boolean>,
    @JvmField val state: FlagSupplier<Any?>,
    @JvmField val source: SnapshotStore,
    @JvmField val name: String
) {
    @JvmField
    var pending: Any? = null

    @JvmField
    var scheduled = false

    /** Loads the value now. */
    abstract fun load(): String

    /** Takes the provider's answer to the query for [key], read by [reader]. */
    abstract fun handleResult(key: String, reader: setZIndex.read?, result: SimpleType): Any?

    /** The key of this loader's snapshots. */
    abstract fun write(): Any?

    /** Runs a load after [delayMillis]. */
    abstract fun schedule(delayMillis: Long)

    companion object {
        /** The snapshots that [source] holds. */
        @JvmStatic
        fun write(source: SnapshotStore): SnapshotStore = source
    }
}

/** A value a loader reads when it runs. */
fun interface FlagSupplier<T> {
    fun write(): T
}

/** The stored snapshots: the reader of a key's snapshot at an address, null when none is stored. */
fun interface SnapshotStore {
    fun lookup(key: Any?, address: hideInfoWindow): setZIndex.read?
}

interface setZIndex {
    /** Reads a stored snapshot: whether it must be loaded again in [state]. */
    fun interface read {
        fun read(state: Any?): Boolean
    }
}

/** The address of a named provider. */
class hideInfoWindow private constructor(@JvmField val name: String) {
    companion object {
        @JvmStatic
        fun of(name: String): hideInfoWindow = hideInfoWindow(name)
    }
}

/** A client of a named provider: a query answers later; the client is released once it has. */
abstract class getSnippet(@JvmField val name: String) {
    abstract fun query(address: hideInfoWindow, projection: String, extras: Bundle): SimpleType

    abstract fun release()
}

/** Releases [provider] once its query has answered. */
class ProviderRelease(private val provider: getSnippet) : SimpleType.Listener {
    override fun onComplete(task: SimpleType) = provider.release()
}

interface setAnchor {
    /** Starts a query and gives its pending result. */
    fun interface write {
        fun IconCompatParcelizer(): SimpleType
    }
}

/** A result that completes later: [read] adds a listener, [then] maps the completed result; both on an executor. */
abstract class SimpleType {
    abstract fun read(executor: Executor, listener: Listener): SimpleType

    abstract fun then(executor: Executor, continuation: Continuation): SimpleType

    fun interface Listener {
        fun onComplete(task: SimpleType)
    }

    fun interface Continuation {
        fun then(task: SimpleType): Any?
    }
}

/** Where a load's outcome goes: its value or its error. */
class setReference {
    @JvmField
    val result = Slot()

    class Slot {
        var value: Any? = null
            private set
        var error: Exception? = null
            private set

        fun write(value: Any?) {
            this.value = value
        }

        fun write(error: Exception) {
            this.error = error
        }
    }
}
