/*
 * Holds three nested callback interfaces for map actions, map events and marker clicks, and keeps
 * no state of its own.
 */
package core;

import net.cytenix.googlemapsclustering.maps.model.Marker;

public final class MapListeners {

    public interface OnMapActionListener {
        void onAction();
    }

    public interface OnMapEventListener {
        void onMapEvent(MapEvent event);
    }

    public interface OnMarkerClickListener {
        boolean onMarkerClick(Marker marker);
    }
}
