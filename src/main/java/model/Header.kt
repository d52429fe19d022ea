/*
 * Holds a header response element with three optional navigation actions, an optional icon and an
 * optional caption, and carries it through an Android Parcel. Every field is optional, so validate
 * adds no check beyond the superclass. The Parcel constructor must read the five fields in the
 * same order writeToParcel writes them.
 */
package model

import android.os.Parcel
import android.os.Parcelable
import support.readParcelableCompat
import support.writeNullableParcelable
import support.ResponseObject
import o.ActionNavigateData
import o.PublicRefreshAction

open class Header : ResponseObject {

    private val responseType = "LEHeader"

    var leadingAction: ActionNavigateData? = null

    var trailingAction: ActionNavigateData? = null

    var middleAction: ActionNavigateData? = null

    var icon: PublicRefreshAction? = null

    var caption: String? = null

    final override val typeName: String
        get() = responseType

    override fun toString(): String = responseType

    final override fun validate() {
        super.validate()
    }

    constructor() : super()

    /**
     * Each field is read only when its leading int flag is nonzero; otherwise it keeps its null
     * default.
     */
    constructor(inParcel: Parcel) : super(inParcel) {
        if (inParcel.readInt() != 0) this.leadingAction = inParcel.readParcelableCompat()
        if (inParcel.readInt() != 0) this.trailingAction = inParcel.readParcelableCompat()
        if (inParcel.readInt() != 0) this.middleAction = inParcel.readParcelableCompat()
        if (inParcel.readInt() != 0) this.icon = inParcel.readParcelableCompat()
        if (inParcel.readInt() != 0) this.caption = inParcel.readString()
    }

    override fun writeToParcel(dest: Parcel, flag: Int) {
        super.writeToParcel(dest, flag)
        dest.writeNullableParcelable(this.leadingAction)
        dest.writeNullableParcelable(this.trailingAction)
        dest.writeNullableParcelable(this.middleAction)
        dest.writeNullableParcelable(this.icon)
        // The caption is flagged by hand: 1 followed by the string when present, or 0 alone when
        // null. This matches the flag check in the Parcel constructor.
        val s2 = this.caption; if (s2 != null) {
            dest.writeInt(1)
            dest.writeString(s2)
        } else {
            dest.writeInt(0)
        }
    }

    companion object {
        @JvmField val CREATOR: Parcelable.Creator<Header> = object : Parcelable.Creator<Header> {
            override fun createFromParcel(inParcel: Parcel) = Header(inParcel)
            override fun newArray(size: Int) = arrayOfNulls<Header>(size)
        }
    }
}
