/*
 * Marker type with no members, implemented here by DefaultAccessTag.
 */
package app;

public interface AccessTag {
}
