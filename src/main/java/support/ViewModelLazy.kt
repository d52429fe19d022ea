/*
 * Builds a LazyViewModel for the given class, store and optional factory, and passes the
 * receiver's defaultViewModelCreationExtras as a lambda.
 */
package support

import kotlin.reflect.KClass

@Suppress("FunctionName")
fun <VM : Any> (ViewModelExtrasOwner).viewModelLazy(
    viewModelClass: KClass<VM>,
    storeProducer: () -> Any,
    factoryProducer: (() -> Any)?
): Lazy<VM> {
    return LazyViewModel(viewModelClass, storeProducer, factoryProducer, { defaultViewModelCreationExtras })
}
