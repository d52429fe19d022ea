package o

// Resolves the launcher configuration from the component's dependency scope.
internal class LauncherTargetLambda(private val result: DependencyComponent) : () -> LauncherConfig {
    /**
     * A scoped component resolves from its own scope. Any other falls back to the container's root
     * scope.
     */
    override fun invoke(): LauncherConfig = with(when (result) {
        is ScopedDependencyComponent -> result.scope()
        else -> result.dependencyContainer().scopes.rootScope
    }) {
        get(LauncherConfig::class, null, null)
    }
}
