/*
 * A response type that takes every field and all parcel handling from AEPromoBanner and adds only
 * its own type tag, returned by typeName and toString. typeName and validate are final, so
 * subclasses cannot change the tag or the checks.
 */
package app

import android.os.Parcel
import android.os.Parcelable

open class PromoBannerExpandedResponse : AEPromoBanner {
    constructor() : super()

    final override fun typeName(): String {
        return typeTag
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        super.writeToParcel(parcel, flags)
    }
    override fun toString(): String {
        return typeTag
    }
    private val typeTag: String = "AEPromoBannerExpanded"

    final override fun validate() {
        super.validate()
    }

    companion object {
        /**
         * Lets Android rebuild this exact type from a Parcel rather than its superclass.
         */
        @JvmField val CREATOR: Parcelable.Creator<PromoBannerExpandedResponse> = object : Parcelable.Creator<PromoBannerExpandedResponse> {
            override fun createFromParcel(parcel: Parcel): PromoBannerExpandedResponse {
                return PromoBannerExpandedResponse(parcel)
            }

            override fun newArray(size: Int): Array<PromoBannerExpandedResponse?> {
                return arrayOfNulls(size)
            }
        }
    }

    constructor(`in`: Parcel) : super(`in`) {
    }
}
