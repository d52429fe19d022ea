/*
 * Wraps another RecognitionModeFilter and forwards every call to delegate unchanged.
 */
package support

import java.util.concurrent.TimeUnit

/**
 * delegate is a var, so the target can be swapped while this wrapper stays in use.
 */
class ForwardingRecognitionModeFilter constructor(
  @JvmField var delegate: RecognitionModeFilter
) : RecognitionModeFilter() {

  /**
   * Returns the delegate's result rather than this wrapper, so chained calls go on against the
   * delegate.
   */
  override fun write(timeout: Long, unit: TimeUnit): RecognitionModeFilter {
    return delegate.write(timeout, unit)
  }

  override fun timeoutNanos(): Long {
    return delegate.timeoutNanos()
  }

  override fun isExpired(): Boolean {
    return delegate.isExpired()
  }

  override fun getRemaining(): Long {
    return delegate.getRemaining()
  }

  override fun setDeadline(deadline: Long): RecognitionModeFilter {
    return delegate.setDeadline(deadline)
  }

  override fun retryOnError(): RecognitionModeFilter {
    return delegate.retryOnError()
  }

  override fun retryOnTimeout(): RecognitionModeFilter {
    return delegate.retryOnTimeout()
  }

  override fun close() {
    delegate.close()
  }
}
