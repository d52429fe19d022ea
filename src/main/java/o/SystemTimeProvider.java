/*
 * Singleton TimeProvider that forwards to the platform clocks. It gives wall-clock time from
 * System.currentTimeMillis, time since boot from SystemClock.elapsedRealtime and a nanosecond
 * counter from System.nanoTime. INSTANCE and getInstance give the same object.
 */
package o;

import android.os.SystemClock;

public final class SystemTimeProvider
  implements TimeProvider
{
  public static final SystemTimeProvider INSTANCE = new SystemTimeProvider();
  
  private SystemTimeProvider() {}
  
  public static TimeProvider getInstance()
  {
    return INSTANCE;
  }
  
  @Override
  public final long currentTimeMillis()
  {
    return System.currentTimeMillis();
  }
  
  @Override
  public final long elapsedRealtime()
  {
    return SystemClock.elapsedRealtime();
  }
  
  @Override
  public final long nanoTime()
  {
    return System.nanoTime();
  }
}
