@file:JvmName("ServiceModule")

package o

// Module holding the context based services, filled in by ResultInitializer.
val result: DependencyModule = DependencyModule(false).apply {
    // Registers the handle and context service singletons on this module before it is exposed.
    ResultInitializer(this)
}
