/*
 * Bundles two required page images with an optional combined result, two optional regions and an
 * optional label, and moves them through a Parcel. It does not start from a superclass parcel: the
 * parcel constructor delegates to this() and writeToParcel writes no superclass data, so the
 * layout is only these six values in declaration order.
 */
package support

import app.ImageModel as ResultData
import o.ParcelableModel
import android.os.Parcel
import android.os.Parcelable

open class HelperPage : ParcelableModel {

    var typeName = "HelperPage"

    var combinedResult: ResultData? = null

    lateinit var first: PageImage

    lateinit var second: PageImage

    var street: PageRegion? = null

    var label: String? = null

    var lastStreet: PageRegion? = null

    override fun describeContents(): Int {
        return 0
    }

    constructor() : super()

    /**
     * Each nullable value is preceded by an int flag where 0 means null and anything else means a
     * value follows; the two PageImage fields have no flag and are read unconditionally.
     */
    constructor(parcel: Parcel) : this() {
        val hasResult: Int = parcel.readInt()
        if (hasResult == 0) {
            this.combinedResult = null
        } else {
            this.combinedResult = ParcelUtils.readParcelableCompat(parcel) as ResultData?
        }
        
        this.first = ParcelUtils.readParcelableCompat(parcel) as PageImage
        
        this.second = ParcelUtils.readParcelableCompat(parcel) as PageImage
        
        val hasResult2: Int = parcel.readInt()
        if (hasResult2 == 0) {
            this.street = null
        } else {
            this.street = ParcelUtils.readParcelableCompat(parcel) as PageRegion?
        }
        
        val hasResult3: Int = parcel.readInt()
        if (hasResult3 == 0) {
            this.label = null
        } else {
            this.label = parcel.readString()
        }
        
        val hasResult4: Int = parcel.readInt()
        if (hasResult4 == 0) {
            this.lastStreet = null
        } else {
            this.lastStreet = ParcelUtils.readParcelableCompat(parcel) as PageRegion?
        }
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        val result: ResultData? = this.combinedResult
        ParcelUtils.writeNullableParcelable(dest, result as Parcelable?)

        // Throws if first was never assigned; the class name precedes the object at the spot where
        // the constructor reads it back.
        val firstResult = this.first as Parcelable
		dest.writeString(firstResult.javaClass.name)
        dest.writeParcelable(firstResult, 0)

        val secondResult = this.second as Parcelable
		dest.writeString(secondResult.javaClass.name)
        dest.writeParcelable(secondResult, 0)

        var result2: PageRegion? = this.street
        ParcelUtils.writeNullableParcelable(dest, result2 as Parcelable?)

        // Same flag convention as the constructor: a null label writes just 0, while label "A"
        // writes 1 then "A", which the reader sees as nonzero and reads back.
        val result3 = this.label
        if (result3 == null) {
            dest. writeInt(0)
        } else {
            dest. writeInt(1)
            dest. writeString(result3)
        }
        

        result2 = this.lastStreet
        ParcelUtils.writeNullableParcelable(dest, result2 as Parcelable?)
        
    }

    override fun toString(): String {
        return "HelperPage"
    }

    companion object {
         @JvmField
         val CREATOR = object: Parcelable.Creator<HelperPage> {
            override fun createFromParcel(parcel: Parcel): HelperPage {
                return HelperPage(parcel)
			}

            override fun newArray(size: Int): Array<HelperPage?> {
                return arrayOfNulls(size)
            }
        }
    }

}
