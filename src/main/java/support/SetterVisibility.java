/*
 * Interface with no members, usable only as a type marker.
 */
package support;

public interface SetterVisibility {
}
