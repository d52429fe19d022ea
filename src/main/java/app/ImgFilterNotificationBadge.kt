/*
 * Carries a required badge label through Android parcels on top of the ImgFilter data. The parcel
 * constructor and writeToParcel both handle the superclass data first and the badge after it, so
 * the two must keep the same order. validate() runs the superclass check and then throws if the
 * badge was never assigned.
 */
package app

import android.os.Parcel
import android.os.Parcelable
import support.ParcelUtils

internal open class ImgFilterNotificationBadge : ImgFilter {

    private val kind = "ImgFilterNotificationBadge"

    lateinit var badge: BadgeLabel

    constructor() : super()

    constructor(parcel: Parcel) : super(parcel) {
        // The cast throws if the parcel yields null or an object that is not a BadgeLabel.
        badge = ParcelUtils.readParcelableCompat(parcel) as BadgeLabel
    }

    final override fun typeName(): String {
        return kind
    }

    override fun writeToParcel(parcel: Parcel, flag: Int) {
        super.writeToParcel(parcel, flag)
        // The badge must be assigned here, since reading an unset lateinit property throws; its
        // class name is written before the badge itself.
        parcel.writeString(badge::class.java.name)
        parcel.writeParcelable(badge as Parcelable, 0)
    }

    override fun toString(): String {
        return "ImgFilterNotificationBadge"
    }

    final override fun validate() {
        super.validate()
        if (!::badge.isInitialized)
            throw RuntimeException("Required response field badge of type ImgFilterNotificationBadge is missing")
    }

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<ImgFilterNotificationBadge> {
            override fun createFromParcel(parcel: Parcel): ImgFilterNotificationBadge {
                return ImgFilterNotificationBadge(parcel)
            }

            override fun newArray(size: Int): Array<ImgFilterNotificationBadge?> {
                return arrayOfNulls(size)
            }
        }
    }
}
