/*
 * Marker interface that adds no members, only the Quirk type.
 */
package app;

import o.Quirk;

public interface LayoutManagerMarker extends Quirk{}
