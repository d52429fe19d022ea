package o

import android.content.Context

/**
 * Creates [o.ImageSourceImpl] instances for [RegistrationInitializer].
 */
internal object RequestHandlerFactory : (ComponentScope, ScopeParams) -> o.PreLoginSource {
    /**
     * Arguments follow ImageSourceImpl's parameter order. The application cast throws unless the
     * app's application class is a PreLoginHost.
     */
    override fun invoke(c: ComponentScope, t: ScopeParams): o.PreLoginSource {
        return o.ImageSourceImpl(
            c.resolve(o.ClockService::class, null, null),
            c.resolve(o.AccountParser::class, null, null),
            c.resolve(o.ReportFileProvider::class, null, null),
            c.resolve(o.ReportCapper::class, null, null),
            c.resolve(o.EventNamePolicy::class, null, null),
            ((ContextResolver.resolve(c) as Context).applicationContext as PreLoginHost)
        )
    }
}
