package app

import com.google.android.gms.maps.model.MarkerOptions

/** What a new marker is made from: the map's marker options. */
class MarkerSpec {
    val options = MarkerOptions()
}
