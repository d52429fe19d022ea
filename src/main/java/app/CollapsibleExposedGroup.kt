/*
 * Models a collapsible group that carries one required exposed element, an optional secondary
 * element, a flag and several optional strings. writeToParcel writes the superclass state first
 * and then its own fields in a fixed order, and the parcel constructor reads them back in that
 * same order. CREATOR is how Android rebuilds an instance from a parcel. validate reports a
 * missing exposedElement, which writeToParcel also reads.
 */
package app

import common.CollapsibleGroupElement

import android.os.Build
import android.os.Parcel
import android.os.Parcelable
import support.readParcelableCompat
import support.writeNullableParcelable
import support.readBooleanCompat

open class CollapsibleExposedGroup : CollapsibleGroupElement {

    /**
     * Returned by typeName; it is private and constant, so every instance reports the same name.
     */
    private val __typename = "AEGroupCollapsibleExposed"
    @JvmField
    var optionalText: String? = null
    /**
     * This is lateinit with no default, so reading it before it is set throws. The parcel
     * constructor or the caller must assign it before writeToParcel runs.
     */
    lateinit var exposedElement: GroupElement
    @JvmField
    var secondaryElement: GroupElement? = null
    @JvmField
    var flag: Boolean = false
    @JvmField
    var thirdText: String? = null
    @JvmField
    var fourthText: String? = null
    @JvmField
    var firstText: String? = null
    @JvmField
    var secondText: String? = null

    /** The presenter's texts: details card colour, header card colour, the MAIN key that shows the expanded or
     * collapsed text, and those texts. */
    @JvmField
    var colorValue: String? = null
    /**
     * Like colorValue above, this field and the three below it are never written to or read from
     * the parcel. An instance rebuilt through CREATOR therefore has them null.
     */
    @JvmField
    var cardColor: String? = null
    @JvmField
    var key: String? = null
    @JvmField
    var expandedText: String? = null
    @JvmField
    var collapsedText: String? = null

    final override fun typeName(): String {
        return this.__typename
    }

    constructor() : super()

    /**
     * After super(parcel) consumes the superclass state, the fields are read in the order
     * writeToParcel wrote them. Each optional string follows an int that is 0 for null. The texts
     * come back first to fourth, not in declaration order.
     */
    internal constructor(parcel: Parcel) : super(parcel) {
        this.optionalText = if (parcel.readInt() != 0) parcel.readString() else null
        this.exposedElement = parcel.readParcelableCompat() as GroupElement
        // This expects an int presence flag before the element, so writeNullableParcelable on the
        // write side must produce that layout.
        this.secondaryElement = if (parcel.readInt() != 0) parcel.readParcelableCompat() as GroupElement? else null
        this.flag = parcel.readBooleanCompat()
        this.firstText = if (parcel.readInt() != 0) parcel.readString() else null
        this.secondText = if (parcel.readInt() != 0) parcel.readString() else null
        this.thirdText = if (parcel.readInt() != 0) parcel.readString() else null
        this.fourthText = if (parcel.readInt() != 0) parcel.readString() else null
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        super.writeToParcel(dest, flags)
        if (this.optionalText != null) {
            dest.writeInt(1)
            dest.writeString(this.optionalText!!)
        } else {
            dest.writeInt(0)
        }
        // The class name is written ahead of the element, and the constructor reads both back with
        // one readParcelableCompat call.
        val exposedElement = this.exposedElement
        dest.writeString(exposedElement.javaClass.name)
        dest.writeParcelable(exposedElement, 0)
        dest.writeNullableParcelable(this.secondaryElement)
        // writeBoolean exists only from API 29. Older devices store the flag as an int 1 or 0, and
        // the constructor reads it with readBooleanCompat.
        if (Build.VERSION.SDK_INT >= 29) {
            dest.writeBoolean(this.flag)
        } else {
            dest.writeInt(if (this.flag) 1 else 0)
        }
        if (this.firstText != null) {
            dest.writeInt(1)
            dest.writeString(this.firstText!!)
        } else {
            dest.writeInt(0)
        }
        if (this.secondText != null) {
            dest.writeInt(1)
            dest.writeString(this.secondText!!)
        } else {
            dest.writeInt(0)
        }
        if (this.thirdText != null) {
            dest.writeInt(1)
            dest.writeString(this.thirdText!!)
        } else {
            dest.writeInt(0)
        }
        if (this.fourthText != null) {
            dest.writeInt(1)
            dest.writeString(this.fourthText!!)
        } else {
            dest.writeInt(0)
        }
    }

    override fun toString(): String {
        return "AEGroupCollapsibleExposed"
    }

    final override fun validate() {
        super.validate()
        // This checks the lateinit field without reading it, so a missing value raises this
        // message instead of an uninitialized-property error.
        if (!this::exposedElement.isInitialized) {
            throw RuntimeException("Required response field exposedElement of type AEGroupCollapsibleExposed is missing")
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<CollapsibleExposedGroup> = object : Parcelable.Creator<CollapsibleExposedGroup> {
            override fun createFromParcel(parcel: Parcel): CollapsibleExposedGroup {
                return CollapsibleExposedGroup(parcel)
            }

            override fun newArray(size: Int): Array<CollapsibleExposedGroup?> {
                return arrayOfNulls(size)
            }
        }
    }
}
