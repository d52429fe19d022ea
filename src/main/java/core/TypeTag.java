/*
 * Declares no methods; it serves as a marker type.
 */
package core;

public interface TypeTag {
}
