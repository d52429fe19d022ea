/*
 * A collapsible group element with no state of its own. All its parcel data and validation come
 * from CollapsibleGroupElement, and it adds only a fixed type name and a CREATOR.
 */
package app

import common.CollapsibleGroupElement

import android.os.Parcel
import android.os.Parcelable

open class AEGroupCollapsibleDetails : CollapsibleGroupElement, GroupElement {

    private val label = "AEGroupCollapsibleDetails"

    constructor() {}

    /**
     * Nothing is read beyond what the superclass reads, matching writeToParcel, which writes only
     * superclass data.
     */
    constructor(parcel: Parcel) : super(parcel) {}

    final override fun typeName(): String {
        return this.label
    }

    override fun toString(): String {
        return this.label
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        super.writeToParcel(dest, flags)
    }

    final override fun validate() {
        super.validate()
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<AEGroupCollapsibleDetails> = object : Parcelable.Creator<AEGroupCollapsibleDetails> {
            override fun createFromParcel(`in`: Parcel): AEGroupCollapsibleDetails? {
                return AEGroupCollapsibleDetails(`in`)
            }

            override fun newArray(size: Int): Array<AEGroupCollapsibleDetails?> {
                return arrayOfNulls(size)
            }
        }
    }
}
