/*
 * Parcelable ConstraintType subtype that adds no parcel data of its own. Writing and reading defer
 * entirely to the superclass, and CREATOR rebuilds instances through the Parcel constructor.
 */
package o

import android.os.Parcel
import android.os.Parcelable
import app.ConstraintType

open class TopConstraintType : ConstraintType {

    /**
     * type is never written to the parcel, so a restored instance gets this default again.
     */
    @JvmField
    var type: String? = "TopConstraintType"

    constructor()

    constructor(`in`: Parcel) : super(`in`)

    override fun writeToParcel(dest: Parcel, flags: Int) {
        super.writeToParcel(dest, flags)
    }

    override fun toString(): String = "TopConstraintType"

    companion object {

        @JvmField
        val CREATOR: Parcelable.Creator<TopConstraintType> = object : Parcelable.Creator<TopConstraintType> {
            override fun newArray(size: Int): Array<TopConstraintType?> {
                return arrayOfNulls(size)
            }

            override fun createFromParcel(source: Parcel): TopConstraintType {
                return TopConstraintType(source)
            }
        }

    }

}
