package core

/**
 * What the clustering code's marker is to the map listeners (core.MapListeners hands one on a click).
 */
interface MarkerContract
