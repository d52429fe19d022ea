package support

import androidx.lifecycle.Lifecycle as ComponentLifecycle

/**
 * FragmentViewOwner's getter creates its registry on first access.
 */
interface LifecycleProvider {
    /**
     * The `Lifecycle` of the provider.
     *
     * @return The lifecycle.
     */
    val lifecycle: ComponentLifecycle
}
