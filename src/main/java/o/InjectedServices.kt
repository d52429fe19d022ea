package o

/** The services the application's lambdas o.InstallerPackageNameProvider24 and 25 take from Koin (types only). */
interface AppVersionProvider
interface InjectedService

/**
 * The task that o.InstallerPackageNameProviderCall hands to its hidden "read" call (a type there); [newTask] runs a
 * call behind the progress dialog (o.RequestDialog) and hands its value on (o.PinEntryDialogFragment's verification).
 */
abstract class TaskRunner<A, B, C, D> {
    companion object {
        private var diskIo: java.util.concurrent.ThreadPoolExecutor? = null
        private var network: java.util.concurrent.ThreadPoolExecutor? = null

        /** Creates the disk-IO (one thread) and network (two threads) executors once (o.CacheWarmer.start). */
        @JvmStatic
        @Synchronized
        fun init() {
            if (diskIo == null) {
                diskIo = java.util.concurrent.Executors.newFixedThreadPool(1) as java.util.concurrent.ThreadPoolExecutor
                network = java.util.concurrent.Executors.newFixedThreadPool(2) as java.util.concurrent.ThreadPoolExecutor
            }
        }

        @JvmStatic
        fun diskIo(): java.util.concurrent.Executor = diskIo ?: throw IllegalStateException("TaskRunner.init() not called")

        @JvmStatic
        fun network(): java.util.concurrent.Executor = network ?: throw IllegalStateException("TaskRunner.init() not called")

        /** Starts the network threads ahead of their first task. */
        @JvmStatic
        fun prepareCache() {
            network?.prestartAllCoreThreads()
        }

        /** Drops cancelled tasks from the network queue. */
        @JvmStatic
        fun clearCache() {
            network?.purge()
        }

        /** Starts the disk-IO thread ahead of its first task. */
        @JvmStatic
        fun prepare() {
            diskIo?.prestartAllCoreThreads()
        }

        /** Drops cancelled tasks from the disk-IO queue. */
        @JvmStatic
        fun flush() {
            diskIo?.purge()
        }

        fun <T> newTask(
            request: kotlin.jvm.functions.Function0<kotlinx.coroutines.Deferred<Outcome<T>>>,
            onResult: kotlin.jvm.functions.Function1<T, Unit>
        ): RequestDialog<T> = RequestDialog.create({ request.invoke() }, { onResult.invoke(it) })
    }
}
