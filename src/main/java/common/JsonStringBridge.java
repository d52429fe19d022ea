/*
 * Generic value type whose static initializer loads org.json.JSONString when that class is
 * available.
 */
package common;

public class JsonStringBridge<T> extends GenericValue<T> {
    static {
        (new Class[1])[0] = Object.class;
        if (ClassLookup.isAvailable("org.json.JSONString")) {
            ClassLookup.load("org.json.JSONString");
        }
    }
}
