/*
 * Response object that wraps one required PromoMessageData under the type name LEPromoMessage.
 * Parcel support is layered on top of ResponseObject's own data, and validate checks that the data
 * field was set.
 */
package support

import android.os.Parcel
import android.os.Parcelable

open class LEPromoMessage : ResponseObject {

    // Type name for the response.
    private val typeLabel = "LEPromoMessage"


    // Models for response fields: [data]
    lateinit var promoData: PromoMessageData


    constructor() : super()

    /**
     * The base part is read first, matching writeToParcel, which calls super before writing
     * promoData.
     */
    constructor(parcel: Parcel) : super(parcel) {
        promoData = parcel.readParcelableCompat()!!
    }


    final override val typeName: String
        get() = typeLabel

    override fun writeToParcel(parcel: Parcel, flags: Int) {

        super.writeToParcel(parcel, flags)

        parcel.writeString(promoData::class.java.name)
        parcel.writeParcelable(promoData, 0)    
        
    }

    override fun toString(): String {
        return typeLabel
    }

    @Throws(Exception::class)
    final override fun validate() {

        super.validate()


        // Thrown when promoData was never assigned, for example after the no-argument constructor
        // with no later assignment.
        if (!::promoData.isInitialized) {
            throw RuntimeException("Required response field data of type LEPromoMessage is missing")
        }
        

    }

    // Parcelable creator.
    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<LEPromoMessage> {
            override fun createFromParcel(parcel: Parcel): LEPromoMessage {
                return LEPromoMessage(parcel)
            }

            override fun newArray(size: Int): Array<LEPromoMessage?> {
                return arrayOfNulls(size)
            }
        }
    }
}
