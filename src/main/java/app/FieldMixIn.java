/*
 * Declares a single accessor returning a value as an Object.
 */
package app;

public abstract interface FieldMixIn
{
  public abstract Object getValue();
}
