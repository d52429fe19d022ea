/*
 * Holds a notification badge label with required badge data, an optional IBAN payload, an optional
 * show/hide state and a position, and carries it through an Android Parcel. The parcel constructor
 * reads fields back in exactly the order writeToParcel writes them after the superclass state, so
 * both must change together. validate enforces that badge was set, which the no-arg constructor
 * leaves undone.
 */
package app

import support.BaseModel

import android.os.Parcel
import android.os.Parcelable
import support.readBooleanCompat
import support.readNullable
import support.readParcelableCompat
import support.writeBooleanCompat
import support.writeNullableParcelable

open class LabelNotificationBadge : model.Label {
    override fun toString(): String = _name
    private val _name = "AELabelNotificationBadge"

    /**
     * Required; reading it before assignment throws, and validate reports it as missing.
     */
    lateinit var badge: BadgeData
    var ibanData: IbanPayload? = null

    /** The state that shows the badge (its value true) or hides it. */
    @JvmField
    var valueLive: ElementState? = null

    /**
     * Where the badge sits on its anchor: -1 start, 0 centre, 1 end, 2 top, 3 bottom.
     */
    @JvmField
    var position: Int = 0

    final override fun typeName(): String {
        return _name
    }

    constructor()
    constructor(parcel: Parcel) : super(parcel) {
        badge = parcel.readParcelableCompat()
        ibanData = if (parcel.readInt() != 0) parcel.readParcelableCompat() else null
        // Pairs with the presence int, key and boolean written for valueLive.
        valueLive = parcel.readNullable { ElementState(parcel.readString(), parcel.readBooleanCompat()) }
        position = parcel.readInt()
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        super.writeToParcel(parcel, flags)
        // The class name precedes the parcelable itself
        parcel.writeString(badge.javaClass.name)
        parcel.writeParcelable(badge, 0)
        // The constructor reads this back as a presence int and then, when nonzero, the
        // parcelable.
        parcel.writeNullableParcelable(ibanData)
        // ElementState is no Parcelable: a presence int, then its key and value.
        parcel.writeInt(if (valueLive != null) 1 else 0)
        valueLive?.let {
            parcel.writeString(it.key)
            parcel.writeBooleanCompat(it.value)
        }
        parcel.writeInt(position)
    }

    final override fun validate() {
        super.validate()
        if (!::badge.isInitialized) throw RuntimeException("Required response field badge of type AELabelNotificationBadge is missing")
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<LabelNotificationBadge> = object : Parcelable.Creator<LabelNotificationBadge> {
            override fun newArray(size: Int): Array<LabelNotificationBadge?> {
                return arrayOfNulls(size)
            }

            override fun createFromParcel(parcel: Parcel): LabelNotificationBadge {
                return LabelNotificationBadge(parcel)
            }
        }
    }
}
