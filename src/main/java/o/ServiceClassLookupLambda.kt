package o

class ServiceClassLookupLambda(private val component: DependencyComponent): Function0<ElementService> {
    private val qualifier: LookupQualifier? = null

    private val parameters: Function0<*>? = null
    public override fun invoke(): ElementService  {
        // Resolve from the component's own scope, or from the root scope
        val serviceLookup = if (component is ScopedComponent) {
            component.scope()
        } else {
            component.container().registry.rootScope
        }
        // The service is looked up by type only. No qualifier and no parameters are passed.
        return serviceLookup.resolve(ElementService::class, null, null)
    }
}
