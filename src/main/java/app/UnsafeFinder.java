/*
 * Finds the Unsafe instance reflectively, and run lets AccessController execute the lookup as a
 * privileged action. The first declared field whose value is an Unsafe wins, and null is returned
 * when none matches.
 */
package app;

import java.lang.reflect.Field;
import java.security.PrivilegedExceptionAction;

import sun.misc.Unsafe;

final class UnsafeFinder
  implements PrivilegedExceptionAction
{
  // Scans the declared fields of Unsafe for the one holding the instance.
  public static final Unsafe findUnsafe()
    throws IllegalAccessException
  {
    Field[] fields = Unsafe.class.getDeclaredFields();
    int i = fields.length;
    int j = 0;
    while (j < i)
    {
      Field field = fields[j];
      field.setAccessible(true);
      Object value = field.get(null);
      if (Unsafe.class.isInstance(value)) {
        return Unsafe.class.cast(value);
      }
      j++;
    }
    return null;
  }

  @Override
  public final Object run()
    throws IllegalAccessException
  {
    return findUnsafe();
  }
}
