/*
 * Instance source tied to a scope, with an optional map of instances keyed by string.
 */
package o

class ScopedFactory<T> protected constructor() : InstanceSource<T>(null) {
    @JvmField
    var instances: HashMap<String, T>? = null
    
    override fun provide(request: ScopeRequest): T {
        request.key.id
        throw NullPointerException()
    }
    
    // Lookups by scope id always end in a NullPointerException here.
    override fun get(request: ScopeRequest): T {
        // A request whose key name differs from this scope's name is rejected with an
        // IllegalStateException that names the key id and the scope.
        if (request.key.name == scope.scopeName) {
            ScopeManager.open(this) {
                instances
                request.key.id
                throw NullPointerException()
            }
            request.key.id
            throw NullPointerException()
        } else
            throw IllegalStateException("Wrong Scope: trying to open instance for ${request.key.id} in $scope".toString())
    }
}
