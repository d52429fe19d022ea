/*
 * Holds one state value for a set of listeners, all guarded by a single lock. The first listener
 * added triggers initialState and onActive, and removing the last one triggers onInactive.
 * Subclasses supply those hooks and call setState, which posts changes to the callback executor.
 */
package app

import android.content.Context

abstract class Tracker<T> protected constructor(context: Context, taskExecutor: TaskScheduler) {
    protected val appContext: Context
    private val lock: Any
    private val listeners: LinkedHashSet<StateListener<T>>
    private var state: T? = null
    private val taskExecutor: TaskScheduler
    fun addListener(listener: StateListener<T>) {
        synchronized(lock) {
            // Adding a listener that is already present does nothing, so it gets no extra
            // callback.
            if (listeners.add(listener)) {
                if (listeners.size == 1) {
                    state = initialState()
                    Logger.get()
                    DebugLog.trace()
                    onActive()
                }
                // Each new listener gets the current state at once, on the caller's thread, while
                // the lock is held.
                listener.onStateChanged(state)
            }
        }
    }

    fun removeListener(listener: StateListener<T>) {
        synchronized(lock) {
            // Removing an unknown listener does nothing, and the state is kept; the next first add
            // recomputes it.
            if (listeners.remove(listener) && listeners.isEmpty()) {
                onInactive()
            }
        }
    }

    fun setState(state: T) {
        synchronized(lock) {
            // Equal values are dropped, so listeners hear only real changes.
            if (this.state == null || this.state != state) {
                this.state = state
                // The copy stays fixed once delivery is queued, so later adds or removes do not
                // affect it, and callbacks run outside the lock.
                val listenersList: List<StateListener<T>> = listeners.toList()
                taskExecutor.callbackExecutor().execute(Runnable { listenersList.forEach { listener -> listener.onStateChanged(state) } })
            }
        }
    }

    abstract fun initialState(): T
    abstract fun onActive()
    abstract fun onInactive()

    /**
     * @param context  The application [Context]; [Context.getApplicationContext] is used.
     * @param taskExecutor The [TaskScheduler]; used to schedule tasks.
     */
    init {
        appContext = context.applicationContext
        this.taskExecutor = taskExecutor
        lock = Object()
        listeners = LinkedHashSet<StateListener<T>>()
    }
}
