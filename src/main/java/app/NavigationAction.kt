package app

import android.os.Parcel
import model.Action

/**
 * Base of the server's actions that navigate: [route] names where to, a screen of the app or of
 * the system (for example "lbs", "contact_us", "system_notification_settings").
 */
abstract class NavigationAction : Action {
    var route: String? = null

    /** The text of the control that runs it (a promo banner's button). */
    var text: String? = null

    constructor() : super()

    constructor(parcel: Parcel) : super(parcel) {
        route = parcel.readString()
        text = parcel.readString()
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        super.writeToParcel(dest, flags)
        dest.writeString(route)
        dest.writeString(text)
    }
}
