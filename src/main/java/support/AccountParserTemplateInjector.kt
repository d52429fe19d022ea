package support

import android.content.ComponentCallbacks

/**
 * Looks up the component's scope on every call, then resolves the result type with both remaining
 * arguments null.
 */
class AccountParserTemplateInjector (component: ComponentCallbacks) : () -> Any {
    private val component = component
    private var mSerializer: DependencyQualifier? = null
    private var block: (() -> Any)? = null

    override fun invoke(): Any {
        val compatImpl = ComponentScopes.scopeOf(component)

        return compatImpl.resolve(BosniaAndHerzegovinaAccountParserTemplateResult::class, null, null)

    }
}
