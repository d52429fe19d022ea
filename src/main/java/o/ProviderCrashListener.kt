/*
 * Adapts a value provider into an event source. createEvent wraps the provider's current value in
 * a ValueEvent, and read converts that same value through a reader returned by
 * ValueProvider.resolve.
 */
package o

import o.CurrentValueProvider as ValueProvider
import o.ValueEventSource as EventSource

internal class ProviderCrashListener(private val provider: ValueProvider) :
    EventSource {
    override fun createEvent(): BaseEvent<*> = ValueEvent(provider.currentValue())
    override fun read(): String {
        val ares = arrayOf<Any>(provider)
        return (ValueProvider.resolve(ares, 1578041963, -1578041951, System.identityHashCode(ares[0])) as StringReader).read(provider.currentValue())
    }
}
