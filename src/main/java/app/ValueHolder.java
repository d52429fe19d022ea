/*
 * Immutable ValueProvider returning the value fixed at construction, which may be null.
 */
package app;

public final class ValueHolder<T>
  implements ValueProvider<T>
{
  private final T value;

  static
  {
    new ValueHolder<>(null);
  }
  
  @Override
  public final T get()
  {
    return this.value;
  }
  
  public ValueHolder(T value)
  {
    this.value = value;
  }
}
