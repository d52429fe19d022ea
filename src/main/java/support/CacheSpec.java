/*
 * Abstract description of cache settings with a fluent Builder. DEFAULT is made by calling all
 * five argument-free builder steps once, starting from CacheSpecImpl.Start, and then build().
 */
package support;

abstract class CacheSpec {
  static final CacheSpec DEFAULT = new CacheSpecImpl.Start()
          .segments()
          .maximumWeight()
          .initialCapacity()
          .expireAfterWrite()
          .concurrencyLevel()
          .build();

  abstract int initialCapacity();
  abstract long maximumWeight();
  abstract int segments();
  abstract long expireAfterWriteNanos();
  abstract int concurrencyLevel();

  abstract static class Builder {
    abstract Builder initialCapacity();
    abstract Builder maximumWeight();
    abstract Builder segments();
    abstract Builder expireAfterWrite();
    abstract Builder concurrencyLevel();
    abstract CacheSpec build();
  }
}
