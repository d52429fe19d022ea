package o;

/**
 * Z is the value type, whose class getValueType returns.
 */
public interface ValueSource<Z> {
  void read();

  /** Возвращает текущее значение */
  Z get();

  int getSize();

  /** Возвращает тип значения. */
  Class<Z> getValueType();
}
