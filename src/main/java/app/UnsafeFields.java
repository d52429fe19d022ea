/*
 * Wraps a sun.misc.Unsafe instance for raw field and array access by memory offset. The concrete
 * methods forward directly to Unsafe, while the boolean, byte, float and double accessors are
 * abstract and left to subclasses. Offsets come from objectFieldOffset for fields, or from
 * arrayBaseOffset plus index times arrayIndexScale for array elements.
 */
package app;

import java.lang.reflect.Field;

import sun.misc.Unsafe;

abstract class UnsafeFields
{
  final Unsafe unsafe;
  
  /**
   * Nothing checks bounds or types, so offset must match a field or element in the given object's
   * layout.
   */
  public final long getLong(Object object, long offset)
  {
    return this.unsafe.getLong(object, offset);
  }
  
  public final void putInt(Object object, long offset, int value)
  {
    this.unsafe.putInt(object, offset, value);
  }
  
  public final int getInt(Object object, long offset)
  {
    return this.unsafe.getInt(object, offset);
  }
  
  public final Object getObject(Object object, long offset)
  {
    return this.unsafe.getObject(object, offset);
  }
  
  public final void putLong(Object object, long offset, long value)
  {
    this.unsafe.putLong(object, offset, value);
  }
  
  public final void putObject(Object object, long offset, Object value)
  {
    this.unsafe.putObject(object, offset, value);
  }
  
  /**
   * Gives the bytes between consecutive elements, e.g. 4 for int[], so element i lies at
   * arrayBaseOffset + i * scale.
   */
  public final int arrayIndexScale(Class arrayClass)
  {
    return this.unsafe.arrayIndexScale(arrayClass);
  }
  
  public final int arrayBaseOffset(Class arrayClass)
  {
    return this.unsafe.arrayBaseOffset(arrayClass);
  }
  
  public final long objectFieldOffset(Field field)
  {
    return this.unsafe.objectFieldOffset(field);
  }
  
  UnsafeFields(Unsafe unsafe)
  {
    this.unsafe = unsafe;
  }
  
  public abstract boolean getBoolean(Object object, long offset);
  
  public abstract double getDouble(Object object, long offset);
  
  public abstract float getFloat(Object object, long offset);
  
  public abstract void putBoolean(Object object, long offset, boolean value);
  
  public abstract void putByte(Object object, long offset, byte value);
  
  public abstract void putDouble(Object object, long offset, double value);
  
  public abstract void putFloat(Object object, long offset, float value);
}
