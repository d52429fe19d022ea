/*
 * Describes a review screen result with an optional template result, text, note and card-number
 * validity, plus a required proceed action and image cache key, and carries it through Parcels.
 * Each optional field is preceded by an int flag, 1 when present and 0 when null, and the
 * constructor reads the value only when the flag is nonzero. checkRequiredFields runs the
 * superclass checks first, then rejects an object whose proceedAction or imageCacheKey was never
 * set.
 */
package model

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.CallSuper
import support.ParcelUtils

open class AEScreenReviewID : AEScreenAbstract {
    var templateResult: TemplateResult? = null
    var optionalText: String? = null
    var optionalNote: String? = null
    var cardNumberValid: CardNumberValidity? = null
    lateinit var proceedAction: Action
    lateinit var imageCacheKey: String
    
    final override fun responseType() = "AEScreenReviewID"
    
    constructor() : super()
    
    constructor(parcel: Parcel) : super(parcel) {
        templateResult = if (parcel.readInt() != 0) {
            ParcelUtils.readParcelableCompat(parcel)
        } else {
            null
        }
        optionalText = if (parcel.readInt() != 0) {
            parcel.readString()
        } else {
            null
        }
        optionalNote = if (parcel.readInt() != 0) {
            parcel.readString()
        } else {
            null
        }
        cardNumberValid = if (parcel.readInt() != 0) {
            ParcelUtils.readParcelableCompat(parcel)
        } else {
            null
        }
        // Required fields carry no presence flag, so proceedAction must be set before
        // writeToParcel, or the lateinit access there throws.
        proceedAction = ParcelUtils.readParcelableCompat(parcel)
        imageCacheKey = parcel.readString() ?: ""
    }
    
    @CallSuper
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        super.writeToParcel(parcel, flags)
        ParcelUtils.writeNullableParcelable(parcel, templateResult)
        // Example: optionalText "abc" writes 1 then "abc"; null writes only 0, and the constructor
        // then skips the string read.
        if (optionalText != null) {
            parcel.writeInt(1)
            parcel.writeString(optionalText)
        } else {
            parcel.writeInt(0)
        }
        if (optionalNote != null) {
            parcel.writeInt(1)
            parcel.writeString(optionalNote)
        } else {
            parcel.writeInt(0)
        }
        ParcelUtils.writeNullableParcelable(parcel, cardNumberValid)
        // It is written as the class name followed by the parcelable, the same two-step layout
        // used for every required parcelable in these classes.
        parcel.writeString(proceedAction.javaClass.name)
        parcel.writeParcelable(proceedAction, 0)
        parcel.writeString(imageCacheKey)
    }
    
    override fun toString(): String {
        return "AEScreenReviewID"
    }
    
    @CallSuper
    final override fun checkRequiredFields() {
        super.checkRequiredFields()
        if (!::proceedAction.isInitialized) {
            throw RuntimeException("Required response field proceedAction of type AEScreenReviewID is missing")
        }
        if (!::imageCacheKey.isInitialized) {
            throw RuntimeException("Required response field imageCacheKey of type AEScreenReviewID is missing")
        }
    }
    
    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<AEScreenReviewID> = object : Parcelable.Creator<AEScreenReviewID> {
            override fun createFromParcel(parcel: Parcel) = AEScreenReviewID(parcel)
            override fun newArray(size: Int): Array<AEScreenReviewID?> = arrayOfNulls(size)
        }
    }
}
