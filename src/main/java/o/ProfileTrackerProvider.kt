package o

import android.content.ComponentCallbacks
import kotlin.jvm.internal.Lambda
import org.koin.android.ext.android.getKoinScope
import org.koin.core.annotation.KoinInternalApi
import org.koin.core.qualifier.Qualifier

class ProfileTrackerProvider(
    private val callbacks: ComponentCallbacks
) : Lambda<ProfileTracker>(0), () -> ProfileTracker {
    /**
     * No qualifier or parameters are passed, so the scope's unqualified ProfileTracker binding is used.
     */
    private val qualifier: Qualifier? = null
    private val parameters: Function0<*>? = null

    // Resolves the tracker from the Koin scope of the component.
    @OptIn(KoinInternalApi::class)
    override fun invoke(): ProfileTracker =
        callbacks.getKoinScope().get(ProfileTracker::class, null, null)
}
