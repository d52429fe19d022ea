package o

import kotlin.jvm.functions.Function0

class SessionViewModelStoreProvider(private val ownerProducer: Function0<*>) : Function0<ModelStore> {
    /**
     * The store is looked up each time this is invoked, not captured when it is built.
     */
    override fun invoke(): ModelStore = (ownerProducer() as ModelStoreOwner).viewModelStore
}
