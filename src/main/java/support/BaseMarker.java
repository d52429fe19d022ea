package support;

/**
 * Tags a type. Declares no members.
 */
public interface BaseMarker {
}
