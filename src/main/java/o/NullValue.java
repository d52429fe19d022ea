/*
 * Script null: falsy, numeric zero, printed as "null", and any method call on it throws.
 */
package o;

import java.util.Iterator;
import java.util.List;

/**
 * Special literal value which represents "null"
 */
public final class NullValue implements JsValue {

  @Override
  public JsValue copy() {
    // Copying returns the shared NULL_VALUE constant rather than a new instance.
    return NULL_VALUE;
  }

  @Override
  public JsValue invoke(String name,
      ExecutionScope scope, List params) {
    throw new IllegalStateException(String.format("null has no function %s", name));
  }

  @Override
  public Iterator propertyIterator() {
    return null;
  }

  @Override
  public Boolean booleanValue() {
    return false;
  }

  @Override
  public Double numberValue() {
    return 0.0;
  }

  @Override
  public String stringValue() {
    return "null";
  }

  @Override
  public boolean equals(Object obj) {
    // Every NullValue is equal to every other, matching the constant hash of 1.
    return obj == this || obj instanceof NullValue;
  }

  @Override
  public int hashCode() {
    return 1;
  }
}
