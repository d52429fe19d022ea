/*
 * Returns the libcore Memory class object and defines a zero default constant.
 */
package o;

import libcore.io.Memory;

final class NativeMemoryAccess {
  static Class<?> memoryClass() {
    return Memory.class;
  }

  public static final int DEFAULT_VALUE = 0;
}
