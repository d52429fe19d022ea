/*
 * Passes InjectedService's class, a qualifier and an action that are always null, to write on the
 * scope ComponentScopeAccess finds for the callbacks.
 */
package o

import android.content.ComponentCallbacks

class InstallerPackageNameProvider25(private val callbacks: ComponentCallbacks) : Function0<Any?> {
    private val qualifier: ScopeQualifier? = null
    private val action: Function0<*>? = null

    override fun invoke(): Any? {
        return ComponentScopeAccess.scopeOf(callbacks).write(InjectedService::class, qualifier, action)
    }
}
