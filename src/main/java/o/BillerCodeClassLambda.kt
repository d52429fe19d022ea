package o

class BillerCodeClassLambda(private val component: DependencyComponent): Function0<BillerCodeService> {
    private val qualifier: LookupQualifier? = null

    private val parameters: Function0<*>? = null
    public override fun invoke(): BillerCodeService  {
        // Resolve from the component's own scope, or from the root scope
        val serviceLookup = if (component is ScopedComponent) {
            component.scope()
        } else {
            component.container().registry.rootScope
        }
        // The service is looked up by type only. No qualifier or parameters reach resolve.
        return serviceLookup.resolve(BillerCodeService::class, null, null)
    }
}
