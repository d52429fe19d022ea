/*
 * Supplies an AccountParserService each time it is invoked. The service is looked up by its class
 * alone, with null passed for both qualifier and parameters.
 */
package o

class AccountParserClassLambda(private val component: DependencyComponent): Function0<AccountParserService> {
    private val qualifier: LookupQualifier? = null

    private val parameters: Function0<*>? = null
    public override fun invoke(): AccountParserService  {
        // Resolve from the component's own scope, or from the root scope
        val serviceLookup = if (component is ScopedComponent) {
            component.scope()
        } else {
            component.container().registry.rootScope
        }
        return serviceLookup.resolve(AccountParserService::class, null, null)
    }
}
