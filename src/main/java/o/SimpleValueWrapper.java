/*
 * Holds one non-null value, reports its runtime class and a size of 1, and has nothing to free on
 * recycle.
 */
package o;

public class SimpleValueWrapper<T> implements ValueHolder<T> {
  private T value;

  public SimpleValueWrapper(T val) {
    if (val == null) {
      throw new NullPointerException("Argument must not be null");
    }
    value = val;
  }

  /**
   * The runtime class of the value, which can be a subclass of T.
   */
  @Override public final Class<T> getValueClass() {
    return (Class<T>) value.getClass();
  }

  @Override public final T get() {
    return value;
  }

  @Override public final int getSize() {
    return 1;
  }

  @Override public final void recycle() {
    // Nothing to release.
  }
}
