/*
 * Factory contract turning a string id into an ObjectIdHandle.
 */
package support;

public interface ObjectIdFactory {
    ObjectIdHandle create(String id);
}
