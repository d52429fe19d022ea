package support;

/**
 * Thread-safe lazily {@link #get() loaded value} which can {@link #initProvider(ValueProvider) be loaded}
 * from the {@link ValueProvider} on demand.
 */
public class LazyValue {

  private static final ValueRegistry DEFAULT = ValueRegistry.DEFAULT;

  /**
   * <b>Volatile because it's lazy initialized.</b>
   *
   * @see #initProvider(ValueProvider)
   */
  private volatile ValueBytes cached;

  /**
   * <b>Volatile because it's lazy initialized.</b>
   *
   * @see #initProvider(ValueProvider)
   */
  protected volatile ValueProvider provider;

  public final int size() {
    if (cached != null) {
      return ((ArrayValueBytes) cached).bytes.length;
    }
    return provider != null ? provider.getSize() : 0;
  }

  /**
   * Returns the value, loading it lazily in a thread-safe way.
   *
   * @return The cached value if it's already loaded. Otherwise it is loaded from the provided
   * {@link #provider}, or set to {@link ValueBytes#EMPTY} if there is no provider.
   */
  public final ValueBytes get() {
    if (cached != null) {
      return cached;
    }
    // Double-checked locking: the field is volatile, so a value set inside the lock is seen by the
    // unlocked check above.
    synchronized (this) {
      if (cached != null) {
        return cached;
      }
      if (provider == null) {
        cached = ValueBytes.EMPTY;
      } else {
        this.cached = provider.toValueBytes();
      }
      return cached;
    }
  }

  /**
   * This is constant because equals can set providers on either object, so state-based hashes
   * could change while the objects stay equal.
   */
  @Override
  public int hashCode() {
    return 1;
  }

  @Override
  public boolean equals(Object other) {
    if (this == other) {
      return true;
    }
    if (!(other instanceof LazyValue)) {
      return false;
    }

    LazyValue otherLazyValue = (LazyValue) other;
    ValueProvider p1 = this.provider;
    ValueProvider p2 = otherLazyValue.provider;
    if (p1 == null && p2 == null) {
      return get().equals(otherLazyValue.get());
    }
    // When only one side has a provider, the other side is given that provider's default provider
    // before comparing. This means equals can change either object.
    if (p1 == null) {
      initProvider(p2.getDefaultProvider());
      return provider.equals(p2);
    }
    if (p2 == null) {
      otherLazyValue.initProvider(p1.getDefaultProvider());
      return p1.equals(otherLazyValue.provider);
    }
    return p1.equals(p2);
  }

  protected final void initProvider(ValueProvider clazz) {
    // A provider is set at most once, and later calls are ignored.
    if (provider != null) {
      return;
    }
    synchronized (this) {
      if (provider == null) {
        try {
          if (false) {
            throw (InvalidValueException) null;
          }
          provider = clazz;
          cached = ValueBytes.EMPTY;
        } catch (InvalidValueException ignored) {
          // In case any error when lazy initialization.
          this.provider = clazz;
          this.cached = ValueBytes.EMPTY;
        }
      }
    }
  }
}
