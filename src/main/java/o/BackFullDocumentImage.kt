/*
 * Parcelable group element that adds no fields of its own: construction, parceling and validation
 * all delegate to CollapsibleGroupElement, and only the type name and toString text are fixed
 * here. The CREATOR rebuilds instances through the Parcel constructor, so the parcel layout is
 * exactly the one the superclass writes and reads.
 */
package o

import android.os.Parcel
import android.os.Parcelable
import common.CollapsibleGroupElement

open class BackFullDocumentImage : CollapsibleGroupElement {

    constructor() : super()

    constructor(parcel: Parcel) : super(parcel)

    /**
     * Declared final so subclasses cannot change the type name; it returns the same text as
     * toString.
     */
    final override fun typeName(): String {
        return "AEGroupCollapsiblePayment"
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        super.writeToParcel(dest, flags)
    }

    override fun toString(): String {
        return "AEGroupCollapsiblePayment"
    }

    final override fun validate() {
        super.validate()
    }

    companion object {
        @JvmField @Suppress("unused")
        val CREATOR: Parcelable.Creator<BackFullDocumentImage?> = object : Parcelable.Creator<BackFullDocumentImage?> {
            override fun createFromParcel(`in`: Parcel): BackFullDocumentImage {
                return BackFullDocumentImage(`in`)
            }

            override fun newArray(size: Int): Array<BackFullDocumentImage?> {
                return arrayOfNulls(size)
            }
        }
    }
}
