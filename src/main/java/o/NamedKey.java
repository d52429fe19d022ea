package o;

import javax.annotation.Nonnull;

public abstract class NamedKey {
  /**
   * Only this package can subclass.
   */
  NamedKey() {
  }

  /**
   * Key made of two non-null names; of returns a NamedKeyImpl holding both.
   */
  public static NamedKey of(String firstName, String secondName) {
    return new NamedKeyImpl(firstName, secondName);
  }

  @Nonnull
  public abstract String firstName();

  @Nonnull
  public abstract String secondName();
}
