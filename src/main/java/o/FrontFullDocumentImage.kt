/*
 * Parcelable DocumentBase subtype that adds no state: construction, parceling and validation all
 * pass through to the superclass, and only label and toString return fixed text. Because the
 * Parcel constructor just calls super, the parcel layout is the superclass's.
 */
package o

import android.os.Parcel
import android.os.Parcelable

open class FrontFullDocumentImage : DocumentBase {

    constructor() : super()

    constructor(parcel: Parcel) : super(parcel)

    /**
     * Returns the same text as toString.
     */
    override fun label(): String {
        return "AEInput"
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        super.writeToParcel(dest, flags)
    }

    override fun toString(): String {
        return "AEInput"
    }

    override fun validate() {
        super.validate()
    }

    companion object {
        @JvmField @Suppress("unused")
        val CREATOR: Parcelable.Creator<FrontFullDocumentImage?> = object : Parcelable.Creator<FrontFullDocumentImage?> {
            override fun createFromParcel(`in`: Parcel): FrontFullDocumentImage {
                return FrontFullDocumentImage(`in`)
            }

            override fun newArray(size: Int): Array<FrontFullDocumentImage?> {
                return arrayOfNulls(size)
            }
        }
    }
}
