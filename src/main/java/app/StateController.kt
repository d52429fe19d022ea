/*
 * Turns a StateTracker into a stream of MatchState values. observe, run inside a producer,
 * attaches a Listener that maps each value to Matched(size) or Unmatched through accepts, and
 * detaches it when the channel closes. matches checks the WorkDescriptor first and reads the
 * tracker's state only if that check passes.
 */
package app

import kotlinx.coroutines.channels.ProducerScope
import kotlinx.coroutines.channels.awaitClose

abstract class StateController<T>(
  protected val source: StateTracker<T>,
) {
  private inner class Listener(
    private val scope: ProducerScope<MatchState>,
  ) : StateListener<T> {
    public override fun onStateChanged(value: T) {
      // trySend does not suspend the tracker's callback, and its result is ignored.
      scope.channel.trySend(if (accepts(value)) MatchState.Matched(size) else MatchState.Unmatched)
    }
  }

  public abstract val size: Int

  public abstract fun accepts(value: T): Boolean

  public abstract fun accepts(network: WorkDescriptor): Boolean

  public fun matches(network: WorkDescriptor): Boolean = accepts(network) && accepts(source.readState())

  // Sends a new state on every tracker change and detaches the listener when the channel closes.
  public suspend fun ProducerScope<MatchState>.observe() {
    val listener: Listener = Listener(scope = this)
    source.addListener(listener)
    awaitClose(block = { source.removeListener(listener) })
  }
}
