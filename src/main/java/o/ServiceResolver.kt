/*
 * Lazily supplies the AppService registered in the scope obtained for the given callbacks.
 */
package o

import android.content.ComponentCallbacks

class ServiceResolver(private val callbacks: ComponentCallbacks) : Function0<AppService> {
    override fun invoke(): AppService = ScopeAccess.scopeOf(callbacks).get(AppService::class, null, null)
}
