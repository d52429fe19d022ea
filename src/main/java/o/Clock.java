/*
 * Supplies the current time in milliseconds; TokenValidator reads it.
 */
package o;

public interface Clock
{
  long nowMillis();
}
