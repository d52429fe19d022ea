/*
 * Coroutine context element keyed by its own companion, so a context holds at most one; its
 * interceptor is always null.
 */
package o

import kotlin.coroutines.ContinuationInterceptor
import kotlin.coroutines.CoroutineContext

class InterceptorElement : CoroutineContext.Element {
    val continuationInterceptor: ContinuationInterceptor? = null

    override val key: CoroutineContext.Key<InterceptorElement>
        get() = Companion

    companion object : CoroutineContext.Key<InterceptorElement>
}
