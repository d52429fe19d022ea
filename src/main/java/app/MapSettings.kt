package app

import com.google.android.gms.maps.UiSettings

/** The map's UI settings under the clustering code's type. */
class MapSettings(val delegate: UiSettings)
