/*
 * Resolves a CollapsingHeaderViewModel for a fragment by wiring the config parameters, the
 * fragment as store owner and the Koin factory into createViewModelLazy and reading its value at
 * once; the qualifier stays null.
 */
package o

import androidx.fragment.app.createViewModelLazy
import androidx.lifecycle.ViewModel
import org.koin.core.qualifier.Qualifier

class SessionViewModelLazy(private val fragment: BasePageFragment) : Function0<ViewModel> {
    private var qualifier: Qualifier? = null

    override fun invoke(): ViewModel {
        val argsProducer = SessionArgsProvider(fragment)
        val ownerProducer = SessionTokenProvider(fragment)
        val factoryProducer = SessionViewModelFactoryProvider(ownerProducer, qualifier, argsProducer, fragment)
        return fragment.createViewModelLazy(CollapsingHeaderViewModel::class,
                SessionViewModelStoreProvider(ownerProducer), factoryProducer)
                .value
    }
}
