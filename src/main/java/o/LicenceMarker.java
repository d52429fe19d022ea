/*
 * Marker interface that only extends BaseMarker and adds nothing.
 */
package o;

import support.BaseMarker;

public interface LicenceMarker extends BaseMarker {
}
