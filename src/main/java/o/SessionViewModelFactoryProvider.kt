package o

import android.content.ComponentCallbacks

import kotlin.jvm.functions.Function0

class SessionViewModelFactoryProvider(private val ownerProducer: Function0<*>,
                               private val qualifier: ViewModelQualifier?,
                               private val parametersProducer: Function0<ViewModelParameters>,
                               private val host: HostFragment) :
        Function0<ViewModelProvision.Factory> {

    /**
     * The owner must implement ModelStoreOwner and the host ComponentCallbacks, or the casts
     * throw.
     */
    override fun invoke(): ViewModelProvision.Factory = ViewModelFactories.create(ownerProducer() as ModelStoreOwner,
            CollapsingHeaderViewModel::class, qualifier, parametersProducer,
            ComponentScopes.scopeOf(host as ComponentCallbacks))
}
