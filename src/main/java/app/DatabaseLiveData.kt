package app

import androidx.lifecycle.LiveData

import java.util.concurrent.Callable
import java.util.concurrent.atomic.AtomicBoolean

/**
 * LiveData that reruns compute on a database executor whenever one of tableNames changes while it
 * has active observers.
 */
class DatabaseLiveData<T>(db: Database, liveDataContainer: LiveDataContainer, useTransaction: Boolean, compute: Callable<T>, tableNames: Array<String>) : LiveData<T>() {
    /**
     * A Runnable for running the computeFunction, on the provided executor once invalidation
     * occurs.
     */
    private val refreshRunnable: Runnable
    private val computing = AtomicBoolean(false)
    private val registeredObserver = AtomicBoolean(false)
    private val invalid = AtomicBoolean(true)
    private val invalidationRunnable: Runnable
    private val database: Database
    private val container: LiveDataContainer
    private val computeFunction: Callable<T>
    private val observer: TableChangeTracker.Observer
    private val inTransaction: Boolean

    class InvalidationObserver internal constructor(tableNames: Array<String>, private val liveData: DatabaseLiveData<*>) : TableChangeTracker.Observer(tableNames) {
        override fun onInvalidated(tables: Set<String>) {
            val executor = ExecutorProvider.get()
            val runnable = liveData.invalidationRunnable()
            // Invalidation may arrive on any thread. The runnable reads hasActiveObservers, so it
            // always runs on the main thread.
            if (executor.isMainThread()) {
                runnable.run()
            } else {
                executor.postToMainThread(runnable)
            }
        }
    }

    init {
        database = db
        container = liveDataContainer
        // inTransaction selects transactionExecutor or queryExecutor for the executor choices
        // below.
        inTransaction = useTransaction
        computeFunction = compute
        observer = InvalidationObserver(tableNames, this)
        refreshRunnable = object : Runnable {
			public override fun run() {
				// The tracker observer is added once, on the first refresh rather than at
				// construction.
				if (registeredObserver.compareAndSet(false, true)) {
					val tracker = database.invalidationTracker()
					tracker.addObserver(TableChangeTracker.WeakObserver(tracker, observer))
				}
				var computed: Boolean
				do {
					computed = false
					if (computing.compareAndSet(false, true)) {
						// as long as it is invalid, keep computing.
						try {
							var value: T? = null
							// invalid is cleared before each call, so a change during call()
							// forces another pass.
							while (invalid.compareAndSet(true, false)) {
								try {
									value = computeFunction.call()
									computed = true
								} catch (e: Exception) {
									throw RuntimeException("Exception while computing database" + " live data.", e)
								}

							}
							if (computed) {
                                // postValue is used because this runs on an executor thread.
                                postValue(value)
							}
						} finally {
							// release compute lock
							computing.set(false)
						}
					}
					// check invalid after releasing compute lock to avoid the following scenario.
					// Thread A runs compute()
					// Thread A checks invalid, it is false
					// Main thread sets invalid to true
					// Thread B runs, fails to acquire compute lock and skips
					// Thread A releases compute lock
					// We've left invalid in set state. The check below recovers.
				} while (computed && invalid.get())
			}
		}
        invalidationRunnable = Runnable {
            val isActive = hasActiveObservers()
            // Only the false-to-true transition schedules work. Repeated invalidations before a
            // refresh collapse into one.
            if (invalid.compareAndSet(false, true)) {
                // While inactive, the flag stays set, and the refresh in onActive picks it up.
                if (isActive) {
                    val result = if (inTransaction) {
                        database.transactionExecutor
                    } else {
                        database.queryExecutor
                    }
                    result.execute(refreshRunnable)
                }
            }
        }
    }

    fun invalidationRunnable(): Runnable {
        return invalidationRunnable
    }

    public override fun onActive() {
        super.onActive()
        // Held in the container only while active. onInactive removes it.
        container.liveDataSet.add(this)
        val result = if (inTransaction) {
            database.transactionExecutor
        } else {
            database.queryExecutor
        }
        // Refreshes on every activation. It computes only if invalid is set, and invalid starts
        // true.
        result.execute(refreshRunnable)
    }

    public override fun onInactive() {
        super.onInactive()
        container.liveDataSet.remove(this)
    }
}
