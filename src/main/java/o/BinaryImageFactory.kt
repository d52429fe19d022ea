/*
 * Builds a ReportFileServiceImpl from the scope's application context, which must be a
 * BaseApplication or the cast throws, plus the ClockService and ReportFileProvider resolved from
 * the same scope.
 */
package o

import android.content.Context

/**
 * Creates [o.ReportFileServiceImpl] instances for [RegistrationInitializer].
 */
internal object BinaryImageFactory : (ComponentScope, ScopeParams) -> o.ReportFileService {
    override fun invoke(c: ComponentScope, t: ScopeParams): o.ReportFileService {
        return o.ReportFileServiceImpl(
            ((ContextResolver.resolve(c) as Context).applicationContext as BaseApplication),
            c.resolve(o.ClockService::class, null, null),
            c.resolve(o.ReportFileProvider::class, null, null)
        )
    }
}
