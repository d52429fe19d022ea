package o

class ContentSaverLookup(private val component: DependencyComponent): Function0<ContentSaver> {
    private val qualifier: LookupQualifier? = null

    private val parameters: Function0<*>? = null
    public override fun invoke(): ContentSaver  {
        // Resolve from the component's own scope, or from the root scope
        val serviceLookup = if (component is ScopedComponent) {
            component.scope()
        } else {
            component.container().registry.rootScope
        }
        // The saver is looked up by type only. The qualifier and parameters stay null.
        return serviceLookup.resolve(ContentSaver::class, null, null)
    }
}
