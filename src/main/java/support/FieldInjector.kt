package support

import android.content.ComponentCallbacks

/**
 * Looks up the component's scope on every call, then resolves Field with both remaining arguments
 * null.
 */
class FieldInjector (component: ComponentCallbacks) : () -> Any {
    private val component = component
    private var mSerializer: DependencyQualifier? = null
    private var block: (() -> Any)? = null

    override fun invoke(): Any {
        val compatImpl = ComponentScopes.scopeOf(component)

        return compatImpl.resolve(Field::class, null, null)

    }
}
