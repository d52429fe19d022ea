/*
 * Holds a grid banner response element, with an optional image, badge and footer, a required click
 * action and two optional integers, and carries it through an Android Parcel. validate rejects an
 * instance whose clickAction was never set. The Parcel constructor reads the fields in exactly the
 * order writeToParcel writes them, after the superclass part, so the two must change together.
 */
package model

import android.os.Parcel
import android.os.Parcelable
import support.readParcelableCompat
import support.writeNullableParcelable
import support.writeNullableInt
import support.ResponseObject
import o.ActionNavigateData
import o.PublicRefreshAction
import app.NavigationAction

open class GridBanner : ResponseObject {

    private val responseType = "LEGridBanner"

    var image: PublicRefreshAction? = null

    var badge: ActionNavigateData? = null

    /**
     * Required and lateinit, so a missing value is caught in validate; writeToParcel reads it
     * directly and needs it to be set.
     */
    lateinit var clickAction: NavigationAction

    var primaryNumber: Int? = null

    var secondaryNumber: Int? = null

    var footer: PublicRefreshAction? = null

    final override val typeName: String
        get() = responseType

    override fun toString(): String = responseType

    final override fun validate() {
        super.validate()
        if (!this::clickAction.isInitialized)
            throw RuntimeException("Required response field clickAction of type LEGridBanner is missing")
    }

    constructor() : super()

    /**
     * Each optional field is preceded by an int flag: zero leaves the property null, and any other
     * value means the value follows.
     */
    constructor(inParcel: Parcel) : super(inParcel) {
        if (inParcel.readInt() != 0) this.image = inParcel.readParcelableCompat()
        if (inParcel.readInt() != 0) this.badge = inParcel.readParcelableCompat()
        // clickAction is required, so no flag is read before it.
        this.clickAction = inParcel.readParcelableCompat()
        // For example, flag 1 followed by 7 gives primaryNumber 7, while flag 0 gives null and
        // consumes no further int.
        this.primaryNumber = if (inParcel.readInt() != 0) inParcel.readInt() else null
        this.secondaryNumber = if (inParcel.readInt() != 0) inParcel.readInt() else null
        if (inParcel.readInt() != 0) this.footer = inParcel.readParcelableCompat()
    }

    override fun writeToParcel(dest: Parcel, flag: Int) {
        super.writeToParcel(dest, flag)
        dest.writeNullableParcelable(this.image)
        dest.writeNullableParcelable(this.badge)
        // the concrete class name goes first so the reader can restore the right type
        val action = this.clickAction
        dest.writeString(action.javaClass.name)
        dest.writeParcelable(action, 0)
        dest.writeNullableInt(this.primaryNumber)
        dest.writeNullableInt(this.secondaryNumber)
        dest.writeNullableParcelable(this.footer)
    }

    companion object {
        @JvmField val CREATOR: Parcelable.Creator<GridBanner> = object : Parcelable.Creator<GridBanner> {
            override fun createFromParcel(inParcel: Parcel) = GridBanner(inParcel)
            override fun newArray(size: Int) = arrayOfNulls<GridBanner>(size)
        }
    }
}
