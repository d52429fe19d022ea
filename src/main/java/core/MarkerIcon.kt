package core

import com.google.android.gms.maps.model.BitmapDescriptor

/**
 * The image a marker shows (the maps files call it MapIcon too), as the map draws it.
 */
class MarkerIcon(val descriptor: BitmapDescriptor)
