/*
 * Adds no members to Configurable; it only gives implementers a further type to check against.
 */
package o;

public interface ByteConfigurable extends Configurable {}
