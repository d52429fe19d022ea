@file:JvmName("ComponentResolver")

package app

import android.content.ComponentCallbacks
import org.koin.core.Koin as ServiceContainer
import org.koin.core.component.KoinComponent as ContainerComponent
import org.koin.core.context.GlobalContext

/**
 * Returns the component's own container, falling back to the globally started one.
 */
fun resolve(componentCallbacks: ComponentCallbacks): ServiceContainer {
    // For anything other than a ContainerComponent, this throws IllegalStateException until the
    // global container is set.
    return when (componentCallbacks) {
        is ContainerComponent -> componentCallbacks.getKoin()
        else -> GlobalContext.getOrNull() ?: error("KoinApplication has not been started")
    }
}
