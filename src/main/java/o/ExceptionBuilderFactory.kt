/*
 * Builds a DateFormatProviderImpl from the DateFormatSet resolved in the given scope, ignoring the
 * ScopeParams argument.
 */
package o

/**
 * Creates [o.DateFormatProviderImpl] instances for [RegistrationInitializer].
 */
internal object ExceptionBuilderFactory : (ComponentScope, ScopeParams) -> o.DateFormatProvider {
    override fun invoke(c: ComponentScope, t: ScopeParams): o.DateFormatProvider {
        return o.DateFormatProviderImpl(
            c.resolve(o.DateFormatSet::class, null, null)
        )
    }
}
