/*
 * Subtype of ValueSupplier that adds no members of its own.
 */
package app;

import o.ValueSupplier;

public abstract interface ValueProvider<T>
  extends ValueSupplier<T>
{}
