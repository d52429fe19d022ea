/*
 * Carries a latitude, a longitude, an optional note and an enabled flag as a parcelable action,
 * stored after the base action's own fields and rebuilt through CREATOR. The parcel constructor
 * must read fields in exactly the order writeToParcel writes them: base data, lat, lon, a note
 * marker int with the note after it when set, then enabled. validate checks that both coordinates
 * were assigned.
 */
package support

import android.os.Build
import android.os.Parcel
import android.os.Parcelable
import kotlin.properties.Delegates
import model.Action

open class ActionMaps : Action {
    final override val typeName = "ActionMaps"

    /**
     * Reading lat or lon before it is assigned throws IllegalStateException, which validate relies
     * on.
     */
    var lat by Delegates.notNull<Double>()

    var lon by Delegates.notNull<Double>()

    @JvmField
    var enabled: Boolean = false

    constructor() : super()

    constructor(parcel: Parcel) : super(parcel) {
        lat = parcel.readDouble()
        lon = parcel.readDouble()
        // A 0 marker means no string follows; any other value means the note string comes next.
        note = when (parcel.readInt()) {
            0 -> null
            else -> parcel.readString()
        }
        enabled = parcel.readBooleanCompat()
    }

    @JvmField
    var note: String? = null

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<ActionMaps> = object : Parcelable.Creator<ActionMaps> {
            override fun createFromParcel(parcel: Parcel): ActionMaps {
                return ActionMaps(parcel)
            }

            override fun newArray(size: Int): Array<ActionMaps?> {
                return arrayOfNulls(size)
            }
        }
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        super.writeToParcel(parcel, flags)
        parcel.writeDouble(this.lat)
        parcel.writeDouble(this.lon)
        note?.let {
            parcel.writeInt(1)
            parcel.writeString(it)
        } ?: run {
            parcel.writeInt(0)
        }
        if (Build.VERSION.SDK_INT >= 29) {
            parcel.writeBoolean(this.enabled)
        } else {
            parcel.writeInt(if (this.enabled) 1 else 0)
        }
    }

    override fun toString() = "ActionMaps"

    /**
     * Turns the delegate's unset-value exception into a message that names the missing coordinate.
     */
    final override fun validate() {
        super.validate()
        try {
            this.lat
        } catch (e: IllegalStateException) {
            throw RuntimeException("Required response field lat of type ActionMaps is missing")
        }
        try {
            this.lon
        } catch (e: IllegalStateException) {
            throw RuntimeException("Required response field lon of type ActionMaps is missing")
        }
    }
}
