/*
 * Builds, on each invoke, the Koin view model factory for CollapsingHeaderViewModel. The owner
 * producer's result is wrapped as the ViewModelOwner, the qualifier and parameters producer are
 * passed through, and definitions are looked up in the host fragment's Koin scope.
 */
package o

import android.content.ComponentCallbacks

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStoreOwner
import org.koin.android.ext.android.getKoinScope
import org.koin.androidx.viewmodel.ViewModelOwner
import org.koin.androidx.viewmodel.ext.android.getViewModelFactory
import org.koin.core.annotation.KoinInternalApi
import org.koin.core.parameter.ParametersHolder
import org.koin.core.qualifier.Qualifier

class SessionViewModelFactoryProvider(private val ownerProducer: Function0<*>,
                               private val qualifier: Qualifier?,
                               private val parametersProducer: Function0<ParametersHolder>,
                               private val host: Fragment) :
        Function0<ViewModelProvider.Factory> {

    /**
     * The owner must implement ViewModelStoreOwner and the host ComponentCallbacks, or the casts
     * throw.
     */
    @OptIn(KoinInternalApi::class)
    override fun invoke(): ViewModelProvider.Factory = getViewModelFactory({ ViewModelOwner.from(ownerProducer() as ViewModelStoreOwner) },
            CollapsingHeaderViewModel::class, qualifier, parametersProducer, null,
            (host as ComponentCallbacks).getKoinScope())
}
