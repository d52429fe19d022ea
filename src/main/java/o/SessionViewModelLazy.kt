package o

import kotlin.jvm.functions.Function0

/**
 * This is called once through a lazy with NONE thread safety, so it must be first accessed on a
 * single thread.
 */
class SessionViewModelLazy(private val fragment: BasePageFragment) : Function0<AppViewModel> {
    /**
     * This is never assigned here, so the factory always receives null.
     */
    private var qualifier: ViewModelQualifier? = null

    override fun invoke(): AppViewModel {
        val argsProducer = SessionArgsProvider(fragment)
        val ownerProducer = SessionTokenProvider(fragment)
        val factoryProducer = SessionViewModelFactoryProvider(ownerProducer, qualifier, argsProducer, fragment)
        return ViewModelLazies.create(fragment, CollapsingHeaderViewModel::class,
                SessionViewModelStoreProvider(ownerProducer), factoryProducer)
                .value as AppViewModel
    }
}
