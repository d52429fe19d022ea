/*
 * Keeps the single started container. Under a lock, start builds an application, stores its
 * container, runs the caller's declarations and then creates and clears the eager instances. get
 * returns the container after that.
 */
package o

internal object KoinHolder : ContainerContext {
    @JvmField
    var koinApplication: Container? = null

    /**
     * Throws until start has stored a container.
     */
    override fun get(): Container =
        koinApplication ?: throw IllegalStateException("KoinApplication has not been started".toString())

    override fun start(appDeclaration: ContainerApplication.() -> Unit): ContainerApplication = synchronized(this) {
        val application = ContainerApplication.create()
        if (koinApplication != null) {
            throw ContainerAlreadyStartedException("A Koin Application has already been started")
        }
        // The container is stored before the declarations run, so code inside them can already
        // call get.
        koinApplication = application.container
        appDeclaration(application)
        val container = application.container
        val logger = container.logger
        if (logger.level <= LogLevel.INFO) {
            logger.display(LogLevel.INFO, "create eager instances ...")
        }
        // with debug logging enabled the eager instance creation is timed
        if (container.logger.level <= LogLevel.DEBUG) {
            val duration = (DurationMeasure.measure {
                container.instanceRegistry.createEagerInstances(container.instanceRegistry.eagerInstances)
                // Clearing stops these eager instances from being created again.
                container.instanceRegistry.eagerInstances.clear()
            }.second as Number).toDouble()
            val debugLogger = container.logger
            val message = "eager instances created in $duration ms"
            if (debugLogger.level <= LogLevel.DEBUG) {
                debugLogger.display(LogLevel.DEBUG, message)
            }
        } else {
            val registry = container.instanceRegistry
            registry.createEagerInstances(registry.eagerInstances)
            registry.eagerInstances.clear()
        }
        application
    }
}
