package support

import android.content.ComponentCallbacks

/**
 * Looks up the component's scope on every call, then resolves SessionProvider with both remaining
 * arguments null.
 */
class SessionProviderInjector (component: ComponentCallbacks) : () -> Any {
    private val component = component
    private var mSerializer: DependencyQualifier? = null
    private var block: (() -> Any)? = null

    override fun invoke(): Any {
        val compatImpl = ComponentScopes.scopeOf(component)

        return compatImpl.resolve(SessionProvider::class, null, null)

    }
}
