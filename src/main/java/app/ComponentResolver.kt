@file:JvmName("ComponentResolver")

package app

import android.content.ComponentCallbacks

/**
 * Returns the component's own container, falling back to the globally started one.
 */
fun resolve(componentCallbacks: ComponentCallbacks): ServiceContainer {
    // For anything other than a ContainerComponent, this throws IllegalStateException until the
    // global container is set.
    return when (componentCallbacks) {
        is ContainerComponent -> componentCallbacks.getContainer()
        else -> GlobalContainer.container ?: error("KoinApplication has not been started")
    }
}
