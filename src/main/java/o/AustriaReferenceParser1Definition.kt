package o

import org.koin.android.ext.koin.androidContext
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal object AustriaReferenceParser1Definition : Function2<Scope, ParametersHolder, AustriaReferenceParser1> {
    override fun invoke(
        p1: Scope,
        p2: ParametersHolder
    ): AustriaReferenceParser1 {
        // AnalyticsTrackerImpl serves as the AustriaReferenceParser1 implementation, built from the looked-up
        // context.
        return AnalyticsTrackerImpl(p1.androidContext())
    }
}
