/*
 * Abstract lookup of property entries by key, with a separate presence check.
 */
package app;

public abstract class PropertyLookup extends KeyedLookup {
  public PropertyLookup(int value) {
    super(value);
  }
  
  public abstract PropertyEntry[] get(LookupKey key);
  
  public abstract boolean hasPropertyFor(LookupKey key);
}
