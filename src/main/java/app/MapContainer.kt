package app

/**
 * A screen that holds a map (ClusterMapFragment); it hands the map out through its readMap.
 */
interface MapContainer
