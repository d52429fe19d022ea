package support;

import java.util.concurrent.TimeUnit;

final class RetryPolicy {
  private static final long DEFAULT_DELAY = TimeUnit.HOURS.toMillis(24);
  private static final long MAX_DELAY = TimeUnit.MINUTES.toMillis(30);

  private final TimeSource clock;
  private int failureCount;
  private long nextAttemptTime;

  RetryPolicy() {
    this.clock = TimeSource.getInstance();
  }

  /**
   * Records a response status code. A code in the 2xx range, 401 or 404 resets the failure count.
   * For 429 and 5xx the next attempt is delayed exponentially, up to {@link #MAX_DELAY}; any other
   * status code delays the next attempt by {@link #DEFAULT_DELAY}.
   */
  public final synchronized void recordStatus(int statusCode) {
    if (isSuccess(statusCode)) {
      synchronized (this) {
        failureCount = 0;
      }
    } else {
      synchronized (this) {
        // The count rises before backoffFor reads it, so the first failure backs off by 2^1.
        failureCount++;
      }

      long backoffMillis = backoffFor(statusCode);
      synchronized (this) {
        nextAttemptTime = clock.systemClock.currentTimeMillis() + backoffMillis;
      }
    }
  }

  private long backoffFor(int statusCode) {
    if (statusCode == 429 || (statusCode >= 500 && statusCode < 600)) {
      synchronized (this) {
        // The delay is 2^failureCount plus jitter, in milliseconds. After 3 failures that is 8
        // plus jitter, capped at MAX_DELAY (30 minutes).
        double backoffMillis = Math.pow(2, failureCount) + TimeSource.randomJitter();
        return (long) Math.min(backoffMillis, MAX_DELAY);
      }
    } else {
      // Other failing codes wait 24 hours, which is longer than the cap on the exponential path.
      return DEFAULT_DELAY;
    }
  }

  public final boolean canRetry() {
    synchronized (this) {
      // Retrying is allowed when there are no failures, or once the stored deadline has passed.
      return failureCount == 0 || clock.systemClock.currentTimeMillis() > nextAttemptTime;
    }
  }

  private static boolean isSuccess(int statusCode) {
    return (statusCode >= 200 && statusCode < 300) || statusCode == 401 || statusCode == 404;
  }
}
