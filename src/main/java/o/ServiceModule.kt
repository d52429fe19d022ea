@file:JvmName("ServiceModule")

package o

import org.koin.core.module.Module as DependencyModule

// Module holding the context based services, filled in by ResultInitializer.
val result: DependencyModule = DependencyModule(false).apply {
    // Registers the handle and context service singletons on this module before it is exposed.
    ResultInitializer(this)
}
