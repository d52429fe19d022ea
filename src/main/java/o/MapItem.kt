package o

/** What o.LatLngPoint, a point on the map, is besides its coordinates; nothing reads it as more than a type. */
interface MapItem
