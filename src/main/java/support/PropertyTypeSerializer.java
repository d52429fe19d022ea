/*
 * Declares an empty public final class with no fields or methods.
 */
package support;

public final class PropertyTypeSerializer {}
