/*
 * Script object backed by a map from property names to values; properties are set, read and
 * removed by name, missing ones read as UNDEFINED_VALUE, and methods other than toString go to
 * ObjectMethods.
 */
package o;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;

public class JsObject implements JsValue, PropertyContainer {

  /**
   * Keys are Strings and values JsValues; as a HashMap, its key order in getKeys and toString is
   * unspecified.
   */
  final Map properties = new HashMap();

  @Override
  public JsValue copy() {
    JsObject copy = new JsObject();

    // Copying is one level deep for containers, so changes inside a shared container show in both
    // objects.
    for (Map.Entry entry : (Set<Map.Entry>) properties.entrySet()) {
      // Property containers are shared by reference, other values are copied
      if (entry.getValue() instanceof PropertyContainer) {
        copy.properties.put((String) entry.getKey(), (JsValue) entry.getValue());
      } else {
        copy.properties.put((String) entry.getKey(), ((JsValue) entry.getValue()).copy());
      }
    }

    return copy;
  }

  @Override
  public JsValue invoke(String name,
      ExecutionScope scope, List params) {

    if ("toString".equals(name)) {
      return new JsString(toString());
    } else {
      // The name is wrapped as a JsString and resolved with this object as receiver.
      return ObjectMethods
          .invokeMethod(this,
              new JsString(name), scope, params);
    }
  }

  public List getKeys() {
    return new ArrayList(properties.keySet());
  }

  @Override
  public Iterator propertyIterator() {
    return ObjectMethods.keyIterator(properties);
  }

  @Override
  public Boolean booleanValue() {
    return true;
  }

  @Override
  public String stringValue() {
    return "[object Object]";
  }

  @Override
  public Double numberValue() {
    return Double.NaN;
  }

  @Override
  public void setProperty(String name, JsValue value) {
    // Setting null deletes the property, so hasProperty then returns false.
    if (value == null) {
      properties.remove(name);
    } else {
      properties.put(name, value);
    }
  }

  @SuppressWarnings("RedundantIfStatement")
  @Override
  public boolean equals(Object obj) {
    if (this == obj) {
      return true;
    }

    if (!(obj instanceof JsObject)) {
      return false;
    }

    JsObject that = (JsObject) obj;
    // Equality and hash both follow the property map, so two objects with the same entries are
    // equal.
    return properties.equals(that.properties);

  }

  @Override
  public int hashCode() {
    return properties.hashCode();
  }

  @Override
  public JsValue getProperty(String name) {
    if (properties.containsKey(name)) {
      return (JsValue) properties.get(name);
    } else {
      return UNDEFINED_VALUE;
    }
  }

  @Override
  public boolean hasProperty(String name) {
    return properties.containsKey(name);
  }

  @Override
  public String toString() {
    StringBuilder builder = new StringBuilder("{");

    if (!properties.isEmpty()) {
      for (String key : (Set<String>) properties.keySet()) {
        builder.append(String.format("%s: %s,", key, properties.get(key)));
      }

      // Each entry ends with a comma and the last is removed, so keys a and b may give {a: 1,b:
      // 2}.
      builder.deleteCharAt(builder.lastIndexOf(","));
    }

    builder.append("}");
    return builder.toString();
  }
}
